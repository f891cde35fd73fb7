/*
 * Converts a day entry between JSON and JsonValue; the entry holds a type name, a date, an
 * availability status and a list of time slots. fromJson walks the object's keys, sends each one
 * to a field-specific adapter by its index in RESPONSE_NAMES, and builds JsonValue only after
 * checking that all four fields were set. toJson writes the same four keys in list order with the
 * same adapters, so the status goes through ValueJsonAdapter and the nested slots through
 * TimeSlotAdapter in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TimeSlotDayAdapter implements Adapter<JsonValue> {
    INSTANCE;

    /**
     * A key's index here equals its case number below: 0 is __typename, 1 is date, 2 is status and
     * 3 is timeSlots.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "date",
            "status",
            "timeSlots"
    );

    @Override
    public JsonValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;
        // date is held as a plain Object because AnyAdapter returns whatever JSON value it finds,
        // such as a string, a number or a map.
        Object date = null;
        AvailabilityStatus status = null;
        // This is a raw List, filled with the objects TimeSlotAdapter produces for each array
        // element.
        List timeSlots = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    date = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    status = ValueJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    // Each array element is parsed as an object by TimeSlotAdapter. An empty array
                    // gives an empty list, which passes the missing-field check because only null
                    // fails it.
                    timeSlots = (new ListAdapter<>(new ObjectAdapter<>(TimeSlotAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                    break;
                }
                // Reached when selectName gives an index outside the list. Every field goes through Assertions.checkFieldNotMissing
                // before the object is built.
                default: {
                    Assertions.checkFieldNotMissing(typeName, "__typename");
                    Assertions.checkFieldNotMissing(date, "date");
                    Assertions.checkFieldNotMissing(status, "status");
                    Assertions.checkFieldNotMissing(timeSlots, "timeSlots");
                    return new JsonValue(typeName, date, status, timeSlots);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, JsonValue value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("date");
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.date);
        writer.name("status");
        // status is written back through the same ValueJsonAdapter that parsed it in fromJson.
        ValueJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.status);
        writer.name("timeSlots");
        (new ListAdapter<>(new ObjectAdapter<>(TimeSlotAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.timeSlots);
    }
}
