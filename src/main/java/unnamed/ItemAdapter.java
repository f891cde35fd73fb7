/*
 * Maps ReservationStaffQuery.SpecialMenuList to and from JSON, pairing its __typename string with
 * a SalonSpecialMenuItem that ShopAdapter4 handles. The JSON object is neither opened nor closed
 * here: the caller is already inside it when either method runs.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads __typename, then parses the same object as the SalonSpecialMenuItem fragment.
 */
public enum ItemAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, Object value) throws IOException {
    // Unchecked cast. Passing a value that is not a SpecialMenuList throws ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationStaffQuery.SpecialMenuList) value);
  }

  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, ReservationStaffQuery.SpecialMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    // ShopAdapter4 writes the fragment's fields straight after __typename, into the same object.
    ShopAdapter4.INSTANCE.toJson(writer, customScalarAdapters, value.salonSpecialMenuItem);
  }

  @Override
  public ReservationStaffQuery.SpecialMenuList fromJson(JsonReader2 reader,
      ScalarAdapterSet customScalarAdapters) throws IOException {
    String typename = null;
    while (true) {
      // The loop repeats only while names match __typename. Each repeat overwrites typename, so
      // the last value read wins.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: {
          reader.rewind();
          SalonSpecialMenuItem favoriteItem = ShopAdapter4.INSTANCE.fromJson(reader, customScalarAdapters);
          // typename is null here when the object's first name was not __typename.
          FieldAssertions.requireNonNullWithMessage(typename, "__typename");
          return new ReservationStaffQuery.SpecialMenuList(
            typename,
            favoriteItem);
        }
      }
    }
  }
}
