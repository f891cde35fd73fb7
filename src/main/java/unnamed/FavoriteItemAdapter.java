/*
 * Converts ReservationSlotQuery.ShopAvailabilities to and from JSON. It handles __typename itself
 * and delegates every other field to StoreItemAdapter's SlotAvailability fragment. Neither
 * direction opens or closes the JSON object, so the caller must already be positioned inside it.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteItemAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, Object value) throws IOException {
    // Unchecked cast: a value of any other type throws ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationSlotQuery.ShopAvailabilities) value);
  }

  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, ReservationSlotQuery.ShopAvailabilities value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    StoreItemAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.slotAvailabilityFragment);
  }

  @Override
  public ReservationSlotQuery.ShopAvailabilities fromJson(JsonReader2 reader,
      ScalarAdapterSet customScalarAdapters) throws IOException {
    String typename = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: {
          // Reached on the first name other than __typename. The reader is rewound so the fragment
          // adapter parses the same object, __typename included. If __typename comes after another
          // field, typename is still null at the check below.
          reader.rewind();
          SlotAvailability slotAvailabilityFragment = StoreItemAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          FieldAssertions.requireNonNullWithMessage(typename, "__typename");
          return new ReservationSlotQuery.ShopAvailabilities(
            typename,
            slotAvailabilityFragment);
        }
      }
    }
  }
}
