/*
 * Reads and writes TimeSlotDayQuery.Entry, whose only own member is __typename; the rest of the
 * same JSON object is handled as a TimeSlotDay fragment.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameAdapter2 implements Adapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (TimeSlotDayQuery.Entry) object);
    }

    @Override
    public TimeSlotDayQuery.Entry fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Keeps reading while the next matched name is __typename, index 0, and stops at the first
        // other result.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewinding lets TimeSlotDayAdapter read the same object from its start, including members
        // that were passed while looking for __typename.
        jsonReader.rewind();
        TimeSlotDay timeSlotDay = TimeSlotDayAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        // __typename is checked only after the fragment has been parsed.
        Preconditions2.requireNonNullWithMessage(str, "__typename");
        return new TimeSlotDayQuery.Entry(str, timeSlotDay);
    }

    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, TimeSlotDayQuery.Entry entry) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, entry.typename);
        // The fragment's fields are written into the same object right after __typename, with no
        // nested name.
        TimeSlotDayAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, entry.timeSlotDay);
    }
}
