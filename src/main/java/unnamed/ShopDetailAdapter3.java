/*
 * Converts the shop object of the upcoming reservation query between JSON and
 * UpcomingReservationQuery.Shop. Reading loops over the fields by RESPONSE_NAMES index, decoding
 * plain strings, three string lists and three nullable strings. At the first unmatched name it
 * checks the six required fields and builds the Shop. Latitude, longitude and the phone number may
 * be absent or null. Writing emits all nine fields in the same order, with the lists going through
 * ListAdapter2.writeList.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDetailAdapter3 implements JsonAdapter<UpcomingReservationQuery.Shop> {
  INSTANCE;

  /**
   * Indices 0 to 8 in this list are the switch cases in fromJson, in the same order.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shopExId", "name", "access", "imageList", "latitude", "longitude", "shopPhoneNumber", "stationName");

  @Override
  public UpcomingReservationQuery.Shop fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    String shopExId = null;
    String name = null;
    List<String> access = null;
    List<String> imageList = null;
    // Coordinates are kept as strings, not numbers.
    String latitude = null;
    String longitude = null;
    String shopPhoneNumber = null;
    List<String> stationName = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          shopExId = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          name = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          // Each list element goes through STRING_ADAPTER, the same adapter used for the required
          // string fields.
          access = new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
          break;
        case 4:
          imageList = new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
          break;
        case 5:
          // NULLABLE_STRING_ADAPTER admits a JSON null, and these three locals are not checked
          // later, so the Shop can carry null for each of them.
          latitude = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 6:
          longitude = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          shopPhoneNumber = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 8:
          stationName = new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
          break;
        default:
          // Six of the nine fields are required: the three plain strings and the three lists.
          FieldAssertions.checkNotNull$apollo_runtime(__typename, "__typename");
          FieldAssertions.checkNotNull$apollo_runtime(shopExId, "shopExId");
          FieldAssertions.checkNotNull$apollo_runtime(name, "name");
          FieldAssertions.checkNotNull$apollo_runtime(access, "access");
          FieldAssertions.checkNotNull$apollo_runtime(imageList, "imageList");
          FieldAssertions.checkNotNull$apollo_runtime(stationName, "stationName");
          // Arguments follow RESPONSE_NAMES order, so latitude stays before longitude; swapping
          // two String arguments would still compile.
          return new UpcomingReservationQuery.Shop(__typename, shopExId, name, access, imageList, latitude, longitude, shopPhoneNumber, stationName);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters, UpcomingReservationQuery.Shop value) throws IOException {
    writer.name("__typename");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("shopExId");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopExId);
    writer.name("name");
    // The JSON field name is read back from the shopName property.
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopName);
    writer.name("access");
    // Lists are written with writeList, while fromJson reads them with fromJson on a fresh
    // ListAdapter2.
    new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).writeList(writer, customScalarAdapters, value.access);
    writer.name("imageList");
    new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).writeList(writer, customScalarAdapters, value.imageList);
    writer.name("latitude");
    BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.latitude);
    writer.name("longitude");
    BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.longitude);
    writer.name("shopPhoneNumber");
    BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopPhoneNumber);
    writer.name("stationName");
    new ListAdapter2<String>(BuiltInAdapters.STRING_ADAPTER).writeList(writer, customScalarAdapters, value.stationName);
  }
}
