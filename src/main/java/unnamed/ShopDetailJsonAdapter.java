package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for ReservationHistoryQuery.Shop, the salon of a past reservation. Case numbers follow
 * the order of RESPONSE_NAMES.
 */
public enum ShopDetailJsonAdapter implements JsonAdapter<ReservationHistoryQuery.Shop> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "shopExId", "name", "access", "imageList", "shopPhoneNumber", "reservationAvailability");

  @Override
  public ReservationHistoryQuery.Shop fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    String id = null;
    String shopExId = null;
    String name = null;
    List<String> access = null;
    List<String> imageList = null;
    String shopPhoneNumber = null;
    Boolean reservationAvailability = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          shopExId = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          name = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          access = new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
          break;
        case 5:
          imageList = new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
          break;
        case 6:
          shopPhoneNumber = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          reservationAvailability = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          // Only the phone number and the availability may be null.
          FieldAssertions.checkNotNull$apollo_runtime(__typename, "__typename");
          FieldAssertions.checkNotNull$apollo_runtime(id, "id");
          FieldAssertions.checkNotNull$apollo_runtime(shopExId, "shopExId");
          FieldAssertions.checkNotNull$apollo_runtime(name, "name");
          FieldAssertions.checkNotNull$apollo_runtime(access, "access");
          FieldAssertions.checkNotNull$apollo_runtime(imageList, "imageList");
          return new ReservationHistoryQuery.Shop(__typename, id, shopExId, name, access, imageList, shopPhoneNumber, reservationAvailability);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters, ReservationHistoryQuery.Shop value) throws IOException {
    writer.name("__typename");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopId);
    writer.name("shopExId");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopExId);
    writer.name("name");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("access");
    new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).writeList(writer, customScalarAdapters, value.access);
    writer.name("imageList");
    new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).writeList(writer, customScalarAdapters, value.imageList);
    writer.name("shopPhoneNumber");
    BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopPhoneNumber);
    writer.name("reservationAvailability");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.reservationAvailability);
  }
}
