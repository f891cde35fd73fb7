/*
 * Reads and writes the GraphQL user-coupons object, a "__typename" string plus a list of available
 * coupons. toJson writes the two fields in a fixed order. fromJson loops over field names matched
 * against RESPONSE_NAMES and fills local variables until the reader gives any index other than 0
 * or 1. It then requires both values before building the result.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum AvailableCouponsResponseJsonAdapter implements GraphqlJsonAdapter<ReservationCouponErrorQuery.UserCoupons> {
  INSTANCE;

  /**
   * The list order defines the indexes that selectName returns: 0 is "__typename" and 1 is
   * "availableCoupons".
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "availableCoupons");

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapterContext customScalarAdapters,
      ReservationCouponErrorQuery.UserCoupons value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("availableCoupons");
    // A new list adapter wrapping CouponResponseAdapter2 is built on each call, and each element
    // is written through it.
    new ListAdapter2<ReservationCouponErrorQuery.AvailableCoupon>(new WrappedObjectAdapter<ReservationCouponErrorQuery.AvailableCoupon>(CouponResponseAdapter2.INSTANCE, false)).writeList(writer, customScalarAdapters, value.availableCoupons);
  }

  @Override
  public ReservationCouponErrorQuery.UserCoupons fromJson(JsonReader2 reader,
      ScalarAdapterContext customScalarAdapters) throws IOException {
    String typename = null;
    List<ReservationCouponErrorQuery.AvailableCoupon> availableCoupons = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          availableCoupons = new ListAdapter2<ReservationCouponErrorQuery.AvailableCoupon>(new WrappedObjectAdapter<ReservationCouponErrorQuery.AvailableCoupon>(CouponResponseAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          // A response without either field fails here instead of yielding a UserCoupons with a
          // null member.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(availableCoupons, "availableCoupons");
          return new ReservationCouponErrorQuery.UserCoupons(typename, availableCoupons);
      }
    }
  }
}
