package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.Address: where the salon is and how to get there.
 */
public enum SalonTopAddressAdapter implements JsonAdapter<SalonTopQuery.Address> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "areaIds", "cityFrontLink", "prefectureId", "latitude", "longitude", "fullAddress", "postalCode", "access");

  @Override
  public SalonTopQuery.Address fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    List areaIds = null;
    String cityFrontLink = null;
    Integer prefectureId = null;
    String latitude = null;
    String longitude = null;
    String fullAddress = null;
    String postalCode = null;
    List access = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          areaIds = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_INT_ADAPTER)).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          cityFrontLink = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          prefectureId = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          latitude = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          longitude = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 6:
          fullAddress = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          postalCode = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 8:
          access = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(RailwayStationAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.Address(typename, areaIds, cityFrontLink, prefectureId, latitude, longitude, fullAddress, postalCode, access);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.Address value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("areaIds");
    new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_INT_ADAPTER)).toJson(writer, customScalarAdapters, value.areaIds);
    writer.name("cityFrontLink");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.cityFrontLink);
    writer.name("prefectureId");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.prefectureId);
    writer.name("latitude");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.latitude);
    writer.name("longitude");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.longitude);
    writer.name("fullAddress");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.fullAddress);
    writer.name("postalCode");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.postalCode);
    writer.name("access");
    new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(RailwayStationAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.access);
  }
}
