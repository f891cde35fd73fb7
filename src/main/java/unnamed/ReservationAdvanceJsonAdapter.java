/*
 * Apollo adapter mapping a ReservationSlotQuery.BasicConfig to and from JSON; both of its fields,
 * __typename and reservationAdvanceDays, are required.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationAdvanceJsonAdapter implements Adapter<ReservationSlotQuery.BasicConfig> {
  INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "reservationAdvanceDays"
  );

  @Override public ReservationSlotQuery.BasicConfig fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // Boxed so that an absent key can still be seen as null after the loop.
    Integer reservationAdvanceDays = null;

    // The two fields may come in either order, and a repeated key keeps its last value.
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: reservationAdvanceDays = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: break loop;
      }
    }

    Preconditions2.requireNonNullWithMessage(typename,"__typename");
    // The checks run after reading, so an object such as {"__typename":"T"} is read fully and
    // reaches this check with reservationAdvanceDays still null.
    Preconditions2.requireNonNullWithMessage(reservationAdvanceDays,"reservationAdvanceDays");

    return new ReservationSlotQuery.BasicConfig(
      typename, reservationAdvanceDays
    );
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationSlotQuery.BasicConfig value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    writer.name("reservationAdvanceDays");
    // INT_ADAPTER, not the nullable variant, is used on the way out as well, matching the required
    // field.
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.reservationAdvanceDays);
  }
}
