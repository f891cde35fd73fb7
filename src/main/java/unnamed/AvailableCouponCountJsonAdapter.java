/*
 * Reads and writes the user coupons object of a coupon count response, which holds a type name and
 * an available coupon count. Reading loops over field names and fills locals. It builds the object
 * once selectName returns an index outside the name list. Writing emits both fields in a fixed
 * order. As an enum singleton it keeps no state between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum AvailableCouponCountJsonAdapter implements JsonAdapter<CouponCountQuery.UserCoupons> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "availableCouponCount");

  @Override public CouponCountQuery.UserCoupons fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String $__typename = null;
    Integer availableCouponCount = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: $__typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: availableCouponCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Any index other than 0 or 1 ends the loop, and both fields must have been seen before
        // the result is built.
        default: {
          Preconditions2.requireNonNullWithMessage($__typename,"__typename");
          Preconditions2.requireNonNullWithMessage(availableCouponCount,"availableCouponCount");

          return new CouponCountQuery.UserCoupons($__typename, availableCouponCount);
        }
      }
    }
  }

  /**
   * Writes only the two names and their values, without opening or closing an object, so the
   * caller must frame them.
   */
  @Override public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, CouponCountQuery.UserCoupons value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value._typename);
    writer.name("availableCouponCount");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.availableCouponCount);
  }
}
