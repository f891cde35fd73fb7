/*
 * Describes one GraphQL operation that fetches a shop's business-hour availability between two
 * dates, and carries its variables as final fields. The operation exposes a constant identifier,
 * its document text and its name. writeVariables hands the variables to
 * SalonTopBusinessHoursQueryVariablesAdapter, and adapter() supplies the parser that turns a
 * response into the nested Data, Shop, Reservation and ShopAvailabilities classes declared below.
 * Instances are built directly or through Builder, and every class here compares by field values
 * and caches its hashCode and toString after the first call.
 */
package unnamed;

public class SalonTopBusinessHoursQuery implements SearchFilterSource {
  public final Integer shopId;

  /**
   * Typed as Object because the document declares this variable as the custom Date scalar.
   */
  public final Object startDate;

  public final Object endDate;

  /**
   * Sent as the isMenMode argument of shop; it may be null, since the document declares it as a
   * nullable Boolean.
   */
  public final Boolean isMensMode;

  /**
   * Wrapped in Optional, which Builder starts out as absent; the document gives this variable a
   * default of true.
   */
  public final Optional<Boolean> isIncludeAllTimeslots;

  /**
   * Filled on the first toString call; because it is transient, it stays out of serialized form.
   */
  public transient volatile String toStringCache;

  public transient volatile int hashCodeCache;

  /**
   * A separate flag is needed because 0 is a legitimate hash. hashCode writes hashCodeCache before
   * setting this volatile flag, so a thread that reads true also sees the stored hash.
   */
  public transient volatile boolean hashCodeInitialized;

  public SalonTopBusinessHoursQuery(Integer shopId, Object startDate,
      Object endDate, Boolean isMensMode, Optional<Boolean> isIncludeAllTimeslots) {
    this.shopId = shopId;
    this.startDate = startDate;
    this.endDate = endDate;
    this.isMensMode = isMensMode;
    this.isIncludeAllTimeslots = isIncludeAllTimeslots;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a constant string that is identical for every instance, whatever the variable values.
   */
  @Override
  public String id() {
    return "15be3605a520454f02a8591eb33cc5fd78e35c30325b9729e57102c001387520";
  }

  @Override
  public String queryDocument() {
    // Variable names differ from the arguments they feed: isMensMode goes to isMenMode, startDate
    // and endDate go to startdate and enddate, and isIncludeAllTimeslots goes to
    // isAllTimeSlotsIncluded. The nesting of shop, reservation and shopAvailabilities matches the
    // Data, Shop, Reservation and ShopAvailabilities classes.
    return "query salonTopBusinessHours($shopId: Int!, $startDate: Date!, $endDate: Date!, $isMensMode: Boolean, $isIncludeAllTimeslots: Boolean = true ) { shop(id: $shopId, isMenMode: $isMensMode) { __typename reservation { __typename shopAvailabilities(startdate: $startDate, enddate: $endDate, isAllTimeSlotsIncluded: $isIncludeAllTimeslots) { __typename ...ShopBusinessHoursFragment } } } }  fragment ShopBusinessHoursFragment on ShopAvailabilityInfo { __typename availabilityWindow { __typename earliestTime latestTime } }";
  }

  @Override
  public String name() {
    return "salonTopBusinessHours";
  }

  /**
   * withDefaultValues reaches the variables adapter unchanged; this method writes nothing itself.
   */
  @Override
  public void writeVariables(JsonWriter2 writer,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    try {
      SalonTopBusinessHoursQueryVariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
    } catch (Throwable thrown) {
      // Checked exceptions from the adapter are rethrown unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public JsonAdapter<Data> adapter() {
    // Each call creates a new wrapper around the ShopAdapter2 singleton.
    return new NullableAdapter<>(ShopAdapter2.INSTANCE, false);
  }

  @Override
  public boolean equals(Object o) {
    // Compares the five variables with null-safe equals and ignores the caches, so equal values
    // give equal queries whether or not hashCode or toString has already run.
    if (o == this) return true;
    if (o instanceof SalonTopBusinessHoursQuery) {
      SalonTopBusinessHoursQuery that = (SalonTopBusinessHoursQuery) o;
      return ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
       && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
       && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
       && ((this.isMensMode == null) ? (that.isMensMode == null) : this.isMensMode.equals(that.isMensMode))
       && ((this.isIncludeAllTimeslots == null) ? (that.isIncludeAllTimeslots == null) : this.isIncludeAllTimeslots.equals(that.isIncludeAllTimeslots));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeInitialized) {
      // h starts at 1. For each field in declaration order it is multiplied by 1000003, wrapping
      // on int overflow, and then XORed with that field's hash, or 0 for null. Field order
      // therefore affects the result. If two threads race here, both compute the same value, so
      // the double write does no harm.
      int h = 1;
      h *= 1000003;
      h ^= (this.shopId == null) ? 0 : this.shopId.hashCode();
      h *= 1000003;
      h ^= (this.startDate == null) ? 0 : this.startDate.hashCode();
      h *= 1000003;
      h ^= (this.endDate == null) ? 0 : this.endDate.hashCode();
      h *= 1000003;
      h ^= (this.isMensMode == null) ? 0 : this.isMensMode.hashCode();
      h *= 1000003;
      h ^= (this.isIncludeAllTimeslots == null) ? 0 : this.isIncludeAllTimeslots.hashCode();
      this.hashCodeCache = h;
      this.hashCodeInitialized = true;
    }
    return this.hashCodeCache;
  }

  @Override
  public String toString() {
    // Null fields appear as the text null through string concatenation; the string is built once
    // and then reused.
    if (this.toStringCache == null) {
      this.toStringCache = "SalonTopBusinessHoursQuery{"
        + "shopId=" + shopId + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "isMensMode=" + isMensMode + ", "
        + "isIncludeAllTimeslots=" + isIncludeAllTimeslots
        + "}";
    }
    return this.toStringCache;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Mutable, chainable builder. build copies the current values without any checks, so an unset
   * shopId, startDate, endDate or isMensMode reaches the query as null.
   */
  public static final class Builder {
    public Integer shopId;

    public Object startDate;

    public Object endDate;

    public Boolean isMensMode;

    /**
     * Starts absent rather than null, and build passes it through as is.
     */
    public Optional<Boolean> isIncludeAllTimeslots = Optional.absent2();

    public Builder shopId(Integer shopId) {
      this.shopId = shopId;
      return this;
    }

    public Builder startDate(Object startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(Object endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder isMensMode(Boolean isMensMode) {
      this.isMensMode = isMensMode;
      return this;
    }

    public SalonTopBusinessHoursQuery build() {
      return new SalonTopBusinessHoursQuery(shopId, startDate, endDate, isMensMode, isIncludeAllTimeslots);
    }
  }

  /**
   * Response object for shopAvailabilities, holding the __typename plus the parsed fragment. Its
   * fields are public and mutable, while hashCode and toString are stored on first use and never
   * recomputed, so they reflect the field values at that first call.
   */
  public static class ShopAvailabilities {
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeInitialized;

    public ShopAvailabilities(String __typename,
        ShopBusinessHoursFragment shopBusinessHoursFragment) {
      this.__typename = __typename;
      this.shopBusinessHoursFragment = shopBusinessHoursFragment;
    }

    public String __typename;

    public ShopBusinessHoursFragment shopBusinessHoursFragment;

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ShopAvailabilities) {
        ShopAvailabilities that = (ShopAvailabilities) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.shopBusinessHoursFragment == null) ? (that.shopBusinessHoursFragment == null) : this.shopBusinessHoursFragment.equals(that.shopBusinessHoursFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeInitialized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.shopBusinessHoursFragment == null) ? 0 : this.shopBusinessHoursFragment.hashCode();
        this.hashCodeCache = h;
        this.hashCodeInitialized = true;
      }
      return this.hashCodeCache;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "ShopAvailabilities{"
          + "__typename=" + __typename + ", "
          + "shopBusinessHoursFragment=" + shopBusinessHoursFragment
          + "}";
      }
      return this.toStringCache;
    }
  }

  /**
   * The reservation level of the response; it has the same value equality and first-call caching
   * as ShopAvailabilities.
   */
  public static class Reservation {
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeInitialized;

    public Reservation(String __typename, ShopAvailabilities shopAvailabilities) {
      this.__typename = __typename;
      this.shopAvailabilities = shopAvailabilities;
    }

    public String __typename;

    public ShopAvailabilities shopAvailabilities;

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Reservation) {
        Reservation that = (Reservation) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.shopAvailabilities == null) ? (that.shopAvailabilities == null) : this.shopAvailabilities.equals(that.shopAvailabilities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeInitialized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.shopAvailabilities == null) ? 0 : this.shopAvailabilities.hashCode();
        this.hashCodeCache = h;
        this.hashCodeInitialized = true;
      }
      return this.hashCodeCache;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Reservation{"
          + "__typename=" + __typename + ", "
          + "shopAvailabilities=" + shopAvailabilities
          + "}";
      }
      return this.toStringCache;
    }
  }

  /**
   * The top-level shop object of the response, holding its reservation.
   */
  public static class Shop {
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeInitialized;

    public Shop(String __typename, Reservation reservation) {
      this.__typename = __typename;
      this.reservation = reservation;
    }

    public String __typename;

    public Reservation reservation;

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Shop) {
        Shop that = (Shop) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.reservation == null) ? (that.reservation == null) : this.reservation.equals(that.reservation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeInitialized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.reservation == null) ? 0 : this.reservation.hashCode();
        this.hashCodeCache = h;
        this.hashCodeInitialized = true;
      }
      return this.hashCodeCache;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Shop{"
          + "__typename=" + __typename + ", "
          + "reservation=" + reservation
          + "}";
      }
      return this.toStringCache;
    }
  }

  /**
   * Root of the parsed response, produced through adapter(). With shop null, its hash is 1 *
   * 1000003 XOR 0, which is 1000003.
   */
  public static class Data implements Operation.OperationData {
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeInitialized;

    public Data(Shop shop) {
      this.shop = shop;
    }

    public Shop shop;

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeInitialized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.shop == null) ? 0 : this.shop.hashCode();
        this.hashCodeCache = h;
        this.hashCodeInitialized = true;
      }
      return this.hashCodeCache;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Data{"
          + "shop=" + shop
          + "}";
      }
      return this.toStringCache;
    }
  }
}
