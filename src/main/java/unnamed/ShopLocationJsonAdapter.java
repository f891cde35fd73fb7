/*
 * Reads and writes a ReservationDetailQuery.Address as JSON. fromJson keeps asking selectName for
 * the next known name, fills the matching local through its adapter, and on any index outside 0 to
 * 4 checks the required fields and builds the Address. typename, fullAddress and access must be
 * present; latitude and longitude may be null or missing. The access list is read and written
 * element by element through StationInfoJsonAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopLocationJsonAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * The list position is the case index in fromJson, so reordering it swaps fields.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "latitude",
      "longitude",
      "fullAddress",
      "access"
  );

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ReservationDetailQuery.Address) value);
  }

  @Override
  public ReservationDetailQuery.Address fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String latitude = null;
    String longitude = null;
    String fullAddress = null;
    List access = null;

    // The loop ends only through the default branch; a repeated name overwrites the value read
    // before it.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: latitude = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: longitude = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;

        case 3: fullAddress = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 4: access = new ListAdapter2(new BufferedObjectAdapter(StationInfoJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: {
          // Each check fails, naming the field, when a required field never arrived.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(fullAddress, "fullAddress");
          Preconditions2.requireNonNullWithMessage(access, "access");
          return new ReservationDetailQuery.Address(typename, latitude, longitude, fullAddress, access);
        }
      }
    }
  }

  /**
   * Writes the five names in fixed order without opening or closing an object itself.
   */
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.Address value) throws IOException {
    writer.name("__typename"); CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("latitude"); CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.latitude);
    writer.name("longitude"); CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.longitude);
    writer.name("fullAddress"); CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.fullAddress);
    writer.name("access"); new ListAdapter2(new BufferedObjectAdapter(StationInfoJsonAdapter.INSTANCE, false)).writeList(writer, customScalarAdapters, value.access);
  }
}
