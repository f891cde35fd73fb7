/*
 * Immutable set of optional reservation-search criteria, built through the nested Builder. Each
 * Builder field starts absent, and each setter wraps its argument with fromNullable, so passing
 * null leaves that criterion absent. build passes the six current values into a new filter. equals
 * compares all six fields, and hashCode and toString compute their result once and cache it in
 * transient volatile fields.
 */
package unnamed;

import java.util.List;

/**
 * Filter for reservation searches.
 */
public class ReservationSearchFilter {
  /**
   * Cached string; null means it has not been built yet.
   */
  public transient volatile String $toString;
  /**
   * Cached hash, only valid once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  public final Optional<List> shopGenres;

  public final Optional<Integer> shopId;

  public final Optional<String> reservationId;

  public final Optional<List> reservationStatuses;

  public final Optional<Object> comingDateTimeFrom;

  public final Optional<Object> comingDateTimeTo;

  public ReservationSearchFilter(
      Optional<List> shopGenres, Optional<Integer> shopId,
      Optional<String> reservationId,
      Optional<List> reservationStatuses,
      Optional<Object> comingDateTimeFrom, Optional<Object> comingDateTimeTo) {
    this.shopGenres = shopGenres;
    this.shopId = shopId;
    this.reservationId = reservationId;
    this.reservationStatuses = reservationStatuses;
    this.comingDateTimeFrom = comingDateTimeFrom;
    this.comingDateTimeTo = comingDateTimeTo;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReservationSearchFilter) {
      ReservationSearchFilter that = (ReservationSearchFilter) o;
      // Compares each field null-tolerantly: two nulls are equal and one null is not; non-null
      // fields are compared with Optional.equals.
      return ((this.shopGenres == null) ? (that.shopGenres == null) : this.shopGenres.equals(that.shopGenres))
       && ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
       && ((this.reservationId == null) ? (that.reservationId == null) : this.reservationId.equals(that.reservationId))
       && ((this.reservationStatuses == null) ? (that.reservationStatuses == null) : this.reservationStatuses.equals(that.reservationStatuses))
       && ((this.comingDateTimeFrom == null) ? (that.comingDateTimeFrom == null) : this.comingDateTimeFrom.equals(that.comingDateTimeFrom))
       && ((this.comingDateTimeTo == null) ? (that.comingDateTimeTo == null) : this.comingDateTimeTo.equals(that.comingDateTimeTo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1; each field multiplies by 1000003 and then XORs in the field's hash, with null
      // counting as 0. For two fields hashing to a and b, the value is ((1*1000003) ^ a) * 1000003
      // ^ b, wrapping in int.
      int h = 1;
      h *= 1000003;
      h ^= (shopGenres == null) ? 0 : shopGenres.hashCode();
      h *= 1000003;
      h ^= (shopId == null) ? 0 : shopId.hashCode();
      h *= 1000003;
      h ^= (reservationId == null) ? 0 : reservationId.hashCode();
      h *= 1000003;
      h ^= (reservationStatuses == null) ? 0 : reservationStatuses.hashCode();
      h *= 1000003;
      h ^= (comingDateTimeFrom == null) ? 0 : comingDateTimeFrom.hashCode();
      h *= 1000003;
      h ^= (comingDateTimeTo == null) ? 0 : comingDateTimeTo.hashCode();
      // The hash is stored before the flag, and both are volatile, so a thread that sees the flag
      // true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Two threads may both build the string; the results are equal, so the race only repeats work.
    if ($toString == null) {
      $toString = "ReservationSearchFilter{"
        + "shopGenres=" + shopGenres + ", "
        + "shopId=" + shopId + ", "
        + "reservationId=" + reservationId + ", "
        + "reservationStatuses=" + reservationStatuses + ", "
        + "comingDateTimeFrom=" + comingDateTimeFrom + ", "
        + "comingDateTimeTo=" + comingDateTimeTo
        + "}";
    }
    return $toString;
  }

  public static final class Builder {
    /**
     * With no setter calls, build produces a filter with every criterion absent.
     */
    public Optional<List> shopGenres = Optional.absent();
    public Optional<Integer> shopId = Optional.absent();
    public Optional<String> reservationId = Optional.absent();
    public Optional<List> reservationStatuses = Optional.absent();
    public Optional<Object> comingDateTimeFrom = Optional.absent();
    public Optional<Object> comingDateTimeTo = Optional.absent();

    /**
     * The builder can be reused; setters replace their fields, so filters already built keep the
     * values they were given.
     */
    public ReservationSearchFilter build() {
      return new ReservationSearchFilter(shopGenres, shopId, reservationId, reservationStatuses, comingDateTimeFrom, comingDateTimeTo);
    }

    /**
     * Upper bound of the coming date time
     */
    public Builder comingDateTimeTo(Object comingDateTimeTo) {
      // A null argument becomes absent, which also clears a value set earlier.
      this.comingDateTimeTo = Optional.fromNullable(comingDateTimeTo);
      return this;
    }

    /**
     * The reservation ID
     */
    public Builder reservationId(String reservationId) {
      this.reservationId = Optional.fromNullable(reservationId);
      return this;
    }

    /**
     * List of reservation statuses
     */
    public Builder reservationStatuses(List reservationStatuses) {
      // Same null-to-absent rule as the other setters.
      this.reservationStatuses = Optional.fromNullable(reservationStatuses);
      return this;
    }

    /**
     * List of shop genres
     */
    public Builder shopGenres(List shopGenres) {
      this.shopGenres = Optional.fromNullable(shopGenres);
      return this;
    }

    /**
     * The shop ID
     */
    public Builder shopId(Integer shopId) {
      this.shopId = Optional.fromNullable(shopId);
      return this;
    }
  }
}
