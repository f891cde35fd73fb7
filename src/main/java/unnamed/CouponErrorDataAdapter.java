package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for ReservationCouponErrorQuery.Data: the user's coupons usable at the shop.
 */
public enum CouponErrorDataAdapter implements JsonAdapter<ReservationCouponErrorQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("userCoupons");

  @Override
  public ReservationCouponErrorQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ReservationCouponErrorQuery.UserCoupons userCoupons = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          userCoupons = (ReservationCouponErrorQuery.UserCoupons) new NullableAdapter2(new ObjectJsonAdapter(AvailableCouponsResponseJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new ReservationCouponErrorQuery.Data(userCoupons);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationCouponErrorQuery.Data value) throws IOException {
    writer.name("userCoupons");
    new NullableAdapter2(new ObjectJsonAdapter(AvailableCouponsResponseJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userCoupons);
  }
}
