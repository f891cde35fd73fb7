package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the ReservationCouponFragment: the coupon used for a reservation. As a fragment it reads the fields of the enclosing object.
 */
public enum ReservationCouponFragmentAdapter implements JsonAdapter<ReservationCouponFragment> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "couponName", "discountValue", "couponStartDate", "couponEndDate", "visitEndDate", "conditions");

  @Override
  public ReservationCouponFragment fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String couponName = null;
    Integer discountValue = null;
    String couponStartDate = null;
    String couponEndDate = null;
    String visitEndDate = null;
    String conditions = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          couponName = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          discountValue = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          couponStartDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          couponEndDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          visitEndDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 6:
          conditions = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new ReservationCouponFragment(typename, couponName, discountValue, couponStartDate, couponEndDate, visitEndDate, conditions);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationCouponFragment value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("couponName");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.couponName);
    writer.name("discountValue");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.discountValue);
    writer.name("couponStartDate");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.couponStartDate);
    writer.name("couponEndDate");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.couponEndDate);
    writer.name("visitEndDate");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitEndDate);
    writer.name("conditions");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.conditions);
  }
}
