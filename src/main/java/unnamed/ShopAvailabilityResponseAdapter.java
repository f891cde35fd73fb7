/*
 * Converts the reservation object of the reservation slot query between JSON and
 * ReservationSlotQuery.Reservation. fromJson collects __typename, shopAvailabilities and
 * basicConfig in any order until the name lookup finds no listed key, requires __typename, and
 * builds the result. toJson writes the three keys in a fixed order. The nested objects are handled
 * by FavoriteItemAdapter and ReservationAdvanceJsonAdapter, each wrapped so that JSON null maps to
 * null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopAvailabilityResponseAdapter implements Adapter {
  INSTANCE;

  /**
   * The indices here are the case labels in fromJson: 0 is __typename, 1 shopAvailabilities, 2
   * basicConfig.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "shopAvailabilities",
      "basicConfig"
  );

  @Override public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Casts the value, so any other type throws ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationSlotQuery.Reservation) value);
  }

  @Override public ReservationSlotQuery.Reservation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    ReservationSlotQuery.ShopAvailabilities shopAvailabilities = null;
    ReservationSlotQuery.BasicConfig basicConfig = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: shopAvailabilities = (ReservationSlotQuery.ShopAvailabilities) new NullableAdapter(new ObjectAdapter(FavoriteItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        case 2: basicConfig = (ReservationSlotQuery.BasicConfig) new NullableAdapter(new ObjectAdapter(ReservationAdvanceJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default:
          // Throws when __typename never appeared; the two nested objects may stay null.
          Assertions.checkFieldNotMissing(typename, "__typename");

          return new ReservationSlotQuery.Reservation(typename, shopAvailabilities, basicConfig);
      }
    }
  }

  public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, ReservationSlotQuery.Reservation value) throws IOException {
    // Writes only the fields; beginning and ending the enclosing object belong to the caller.
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    writer.name("shopAvailabilities");
    new NullableAdapter(new ObjectAdapter(FavoriteItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.shopAvailabilities);
    writer.name("basicConfig");
    new NullableAdapter(new ObjectAdapter(ReservationAdvanceJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.basicConfig);
  }
}
