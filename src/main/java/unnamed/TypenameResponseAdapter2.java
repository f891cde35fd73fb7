/*
 * Converts an Availability to and from JSON. It handles __typename itself and hands the remaining
 * fields to TimeSlotDayAdapter, which reads and writes within the same object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameResponseAdapter2 implements JsonAdapter<SlotAvailability.Availability> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SlotAvailability.Availability value)
            throws IOException {
        writer.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        TimeSlotDayAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.timeSlotAvailabilityFragment);
    }

    @Override
    public SlotAvailability.Availability fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;

        // Consumes __typename while it is the next name found; the first other result ends the
        // scan.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // Rewinds the reader so TimeSlotDayAdapter reads the object again rather than continuing
        // from where the scan stopped.
        reader.rewind();
        JsonValue timeSlotAvailabilityFragment = TimeSlotDayAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

        // __typename is required. The fragment is kept as whatever TimeSlotDayAdapter returned.
        RequiredFields.checkNotNull(typename, "__typename");

        return new SlotAvailability.Availability(
                typename,
                timeSlotAvailabilityFragment
        );
    }
}
