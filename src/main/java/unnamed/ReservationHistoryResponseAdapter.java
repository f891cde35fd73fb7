/*
 * Converts the top-level data of the reservation history query, which is one nullable
 * reservationHistory object delegated to ReservationHistoryPageAdapter. fromJson keeps reading
 * until the name lookup finds no listed key and then builds Data, so a missing key yields a null
 * reservationHistory. toJson writes the single key back.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationHistoryResponseAdapter implements Adapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "reservationHistory"
  );

  @Override public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Casts the value, so any type other than ReservationHistoryQuery.Data throws
    // ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationHistoryQuery.Data) value);
  }

  @Override public ReservationHistoryQuery.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    ReservationHistoryQuery.ReservationHistory2 reservationHistory = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent key both leave reservationHistory null; no field is checked as
        // required.
        case 0: reservationHistory = (ReservationHistoryQuery.ReservationHistory2) new NullableAdapter(new ObjectAdapter(ReservationHistoryPageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default:
          return new ReservationHistoryQuery.Data(reservationHistory);
      }
    }
  }

  public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, ReservationHistoryQuery.Data value) throws IOException {
    // Writes only the field; opening and closing the surrounding object is up to the caller.
    writer.name("reservationHistory");
    new NullableAdapter(new ObjectAdapter(ReservationHistoryPageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservationHistory);
  }
}
