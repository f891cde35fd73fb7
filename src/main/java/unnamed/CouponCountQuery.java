/*
 * Describes the couponCount GraphQL operation for one shop ID. It supplies the query text,
 * operation id and name, writes its variables through CouponCountQueryVariablesAdapter, and reads
 * the reply through a NullableAdapter over UserCouponsAdapter. Queries are value objects compared
 * by shopExId, and each caches its hash code and string in volatile fields after first use.
 * Builder collects shopExId and calls the constructor. The nested UserCoupons and Data classes
 * hold the parsed availableCouponCount result.
 */
package unnamed;

public class CouponCountQuery
    implements SearchFilterSource {
  /**
   * Returned by id() as this operation's identifier.
   */
  public static final String OPERATION_ID =
      "3842d047a3597d2f0173d85e92ebf745279bbc0cc2a53573b1d792b708442529";
  /**
   * Returned by queryDocument(). The selected fields __typename and availableCouponCount are the
   * two fields that UserCoupons holds.
   */
  public static final String QUERY_DOCUMENT = "query couponCount($shopExId: String) { "
      + "userCoupons(shopExId: $shopExId) { "
      + "__typename "
      + "availableCouponCount "
      + "} "
      + "}";
  public static final String OPERATION_NAME = "couponCount";
  public final String shopExId;

  public CouponCountQuery(String shopExId) {
    this.shopExId = shopExId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public ResponseAdapter<Data> responseAdapter() {
    return new NullableAdapter<>(UserCouponsAdapter.INSTANCE, false);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public void writeVariables(JsonWriterV2 jsonWriter,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    // Any Throwable from serialization, checked or not, is rethrown unchanged through sneakyThrow,
    // so the method keeps the interface signature without a throws clause. sneakyThrow never
    // returns, and the outer throw only satisfies the compiler.
    try {
      CouponCountQueryVariablesAdapter.INSTANCE.serializeVariables(jsonWriter, this,
          customScalarAdapters, withDefaultValues);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CouponCountQuery) {
      CouponCountQuery that = (CouponCountQuery) o;
      // Two queries are equal when both shopExId values are null or when they are equal strings.
      return ((this.shopExId == null) ? (that.shopExId == null) : this.shopExId.equals(that.shopExId));
    }
    return false;
  }

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  @Override public int hashCode() {
    // The hash is computed once. $hashCode is written before the flag, and because both fields are
    // volatile, a thread that sees the flag true also sees the value. A race may compute the hash
    // twice, but with the same result. With a null shopExId the result is 1 * 1000003 ^ 0 =
    // 1000003.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (shopExId == null) ? 0 : shopExId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public String id() {
    return OPERATION_ID;
  }

  @Override public String name() {
    return OPERATION_NAME;
  }

  public transient volatile String $toString;

  @Override public String toString() {
    // The string is built on the first call and returned from the cache afterwards, for example
    // CouponCountQuery{shopExId=null} when no ID was set.
    if ($toString == null) {
      $toString = "CouponCountQuery{"
        + "shopExId=" + shopExId
        + "}";
    }
    return $toString;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the parsed userCoupons object. Both fields may be null and are public and writable,
   * while the cached hash and string keep the field values seen at their first call.
   */
  public static class UserCoupons {
    public String _typename;

    public Integer availableCouponCount;

    public UserCoupons(String _typename, Integer availableCouponCount) {
      this._typename = _typename;
      this.availableCouponCount = availableCouponCount;
    }

    @Override public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof UserCoupons) {
        UserCoupons that = (UserCoupons) o;
        return ((this._typename == null) ? (that._typename == null) : this._typename.equals(that._typename))
         && ((this.availableCouponCount == null) ? (that.availableCouponCount == null) : this.availableCouponCount.equals(that.availableCouponCount));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (_typename == null) ? 0 : _typename.hashCode();
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with null
        // counting as 0, so the order of fields affects the result.
        h *= 1000003;
        h ^= (availableCouponCount == null) ? 0 : availableCouponCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override public String toString() {
      if ($toString == null) {
        $toString = "UserCoupons{"
          + "__typename=" + _typename + ", "
          + "availableCouponCount=" + availableCouponCount
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Top-level response data holding the userCoupons object, which may be null.
   */
  public static class Data implements Operation.Data {
    public UserCoupons userCoupons;

    public Data(UserCoupons userCoupons) {
      this.userCoupons = userCoupons;
    }

    @Override public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userCoupons == null) ? (that.userCoupons == null) : this.userCoupons.equals(that.userCoupons));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userCoupons == null) ? 0 : userCoupons.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userCoupons=" + userCoupons
          + "}";
      }
      return $toString;
    }
  }

  /**
   * shopExId stays null if it is never set, and each build() call creates a new query from the
   * current value.
   */
  public static final class Builder {
    public String shopExId;

    public Builder() {
    }

    public Builder shopExId(String shopExId) {
      this.shopExId = shopExId;
      return this;
    }

    public CouponCountQuery build() {
      return new CouponCountQuery(shopExId);
    }
  }
}
