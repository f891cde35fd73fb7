package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.Reservation: how the salon takes bookings, its labels and its availability.
 */
public enum SalonTopReservationAdapter implements JsonAdapter<SalonTopQuery.Reservation> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isRealTime", "isTel", "shopLabels", "shopAvailabilities");

  @Override
  public SalonTopQuery.Reservation fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Boolean isRealTime = null;
    Boolean isTel = null;
    List shopLabels = null;
    SalonTopQuery.ShopAvailabilities shopAvailabilities = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          isRealTime = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          isTel = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          shopLabels = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(SalonTopShopLabelAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;
        case 4:
          shopAvailabilities = (SalonTopQuery.ShopAvailabilities) new NullableAdapter2(new ObjectJsonAdapter(TypenameOnlyAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.Reservation(typename, isRealTime, isTel, shopLabels, shopAvailabilities);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.Reservation value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("isRealTime");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isRealTime);
    writer.name("isTel");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isTel);
    writer.name("shopLabels");
    new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(SalonTopShopLabelAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.shopLabels);
    writer.name("shopAvailabilities");
    new NullableAdapter2(new ObjectJsonAdapter(TypenameOnlyAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.shopAvailabilities);
  }
}
