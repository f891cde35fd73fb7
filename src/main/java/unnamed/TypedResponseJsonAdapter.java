/*
 * Apollo adapter for ReservationErrorQuery.Availability: __typename comes from a first pass over
 * the object, and TimeSlotDayAdapter then reads the same object again to build the JsonValue
 * stored beside it.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypedResponseJsonAdapter implements Adapter<ReservationErrorQuery.Availability> {
  INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override public ReservationErrorQuery.Availability fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;

    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: break loop;
      }
    }
    // Without this rewind, TimeSlotDayAdapter would start where the first loop stopped rather than
    // at the object's start.
    reader.rewind();
    JsonValue timeSlotAvailability = TimeSlotDayAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // Checked after the second read; the JsonValue itself is not checked for null.
    Preconditions2.requireNonNullWithMessage(typename,"__typename");

    return new ReservationErrorQuery.Availability(
      typename, timeSlotAvailability
    );
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.Availability value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    // Adds TimeSlotDayAdapter's output to the object that already holds __typename.
    TimeSlotDayAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.timeSlotAvailability);
  }
}
