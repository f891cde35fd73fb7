/*
 * Singleton GraphQL adapter that reads and writes CouponListQuery.Data. Its only field is the
 * nullable userCoupons object, which it hands to CouponsResponseJsonAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum CouponsResponseAdapter implements GraphQlAdapter<CouponListQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
    "userCoupons"
  );

  @Override
  public CouponListQuery.Data fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    CouponListQuery.UserCoupons userCoupons = null;

    while (true) {
      // Index 0 means the userCoupons name matched. Any other result builds Data, so userCoupons
      // stays null if that name never appears.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: userCoupons = (CouponListQuery.UserCoupons) new NullableAdapter2<>(new ObjectAdapter2<>(CouponsResponseJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: return new CouponListQuery.Data(
          userCoupons
        );
      }
    }

  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters, CouponListQuery.Data value) throws IOException {
    writer.name("userCoupons"); new NullableAdapter2<>(new ObjectAdapter2<>(CouponsResponseJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userCoupons);
  }
}
