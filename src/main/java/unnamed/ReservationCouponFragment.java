/*
 * Value object for a reservation coupon with seven nullable fields. The public fields are set only
 * by the constructor here. equals and hashCode compare and hash all seven fields, and both
 * hashCode and toString cache their result on first use.
 */
package unnamed;

public class ReservationCouponFragment implements ModelContract.Model {
  public String typename;

  public String couponName;

  public Integer discountValue;

  public String couponStartDate;

  public String couponEndDate;

  public String visitEndDate;

  public String conditions;

  /**
   * The caches are filled once and never cleared, so a field changed afterwards is not reflected
   * in hashCode or toString.
   */
  public transient volatile int hashCodeCache;

  public transient volatile boolean hashCodeComputed;

  public transient volatile String toStringCache;

  public ReservationCouponFragment(String typename, String couponName, Integer discountValue,
      String couponStartDate, String couponEndDate, String visitEndDate, String conditions) {
    this.typename = typename;
    this.couponName = couponName;
    this.discountValue = discountValue;
    this.couponStartDate = couponStartDate;
    this.couponEndDate = couponEndDate;
    this.visitEndDate = visitEndDate;
    this.conditions = conditions;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ReservationCouponFragment)) {
      return false;
    }
    ReservationCouponFragment thatObj = (ReservationCouponFragment) other;
    // Compares all seven fields null-safely: two nulls count as equal, and a null never equals a
    // non-null.
    return ((this.typename == null) ? (thatObj.typename == null) : this.typename.equals(thatObj.typename))
     && ((this.couponName == null) ? (thatObj.couponName == null) : this.couponName.equals(thatObj.couponName))
     && ((this.discountValue == null) ? (thatObj.discountValue == null) : this.discountValue.equals(thatObj.discountValue))
     && ((this.couponStartDate == null) ? (thatObj.couponStartDate == null) : this.couponStartDate.equals(thatObj.couponStartDate))
     && ((this.couponEndDate == null) ? (thatObj.couponEndDate == null) : this.couponEndDate.equals(thatObj.couponEndDate))
     && ((this.visitEndDate == null) ? (thatObj.visitEndDate == null) : this.visitEndDate.equals(thatObj.visitEndDate))
     && ((this.conditions == null) ? (thatObj.conditions == null) : this.conditions.equals(thatObj.conditions));
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, using
      // 0 for null. For example, with typename null, h is 1000003 after the first round, and int
      // overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= (this.typename == null) ? 0 : this.typename.hashCode();
      h *= 1000003;
      h ^= (this.couponName == null) ? 0 : this.couponName.hashCode();
      h *= 1000003;
      h ^= (this.discountValue == null) ? 0 : this.discountValue.hashCode();
      h *= 1000003;
      h ^= (this.couponStartDate == null) ? 0 : this.couponStartDate.hashCode();
      h *= 1000003;
      h ^= (this.couponEndDate == null) ? 0 : this.couponEndDate.hashCode();
      h *= 1000003;
      h ^= (this.visitEndDate == null) ? 0 : this.visitEndDate.hashCode();
      h *= 1000003;
      h ^= (this.conditions == null) ? 0 : this.conditions.hashCode();
      hashCodeCache = h;
      // The value is stored before the flag is set, so a thread that sees the flag true also sees
      // the value. Racing first calls each compute the same number.
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    if (toStringCache == null) {
      // The label for typename is printed as __typename, and null fields print as null.
      toStringCache = "ReservationCouponFragment{"
        + "__typename=" + typename + ", "
        + "couponName=" + couponName + ", "
        + "discountValue=" + discountValue + ", "
        + "couponStartDate=" + couponStartDate + ", "
        + "couponEndDate=" + couponEndDate + ", "
        + "visitEndDate=" + visitEndDate + ", "
        + "conditions=" + conditions
        + "}";
    }
    return toStringCache;
  }

}
