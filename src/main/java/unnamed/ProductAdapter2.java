/*
 * Serializes and parses ReservationStepTimeSlotQuery.Availability. __typename is handled here, and
 * the rest of the object is delegated to TimeSlotDayAdapter, which yields a JsonValue. Both
 * methods work inside an object the caller has already opened.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ProductAdapter2 implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, Object value) throws IOException {
    // Unchecked cast: passing any other type throws ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationStepTimeSlotQuery.Availability) value);
  }

  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, ReservationStepTimeSlotQuery.Availability value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    TimeSlotDayAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.timeSlotAvailabilityFragment);
  }

  @Override
  public ReservationStepTimeSlotQuery.Availability fromJson(JsonReader2 reader,
      ScalarAdapterSet customScalarAdapters) throws IOException {
    String typename = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: {
          // Rewound so TimeSlotDayAdapter reads the whole object again. typename must already have
          // been read, which holds only when __typename is the first name.
          reader.rewind();
          JsonValue timeSlotAvailabilityFragment = TimeSlotDayAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          FieldAssertions.requireNonNullWithMessage(typename, "__typename");
          return new ReservationStepTimeSlotQuery.Availability(
            typename,
            timeSlotAvailabilityFragment);
        }
      }
    }
  }
}
