/*
 * Reads and writes ReservationTopQuery.Resource as JSON. fromJson dispatches each field by its
 * index in RESPONSE_NAMES until selectName returns another result. toJson writes the same three
 * fields in that fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ResourceCheckResultAdapter implements Adapter {
    INSTANCE;

    /**
     * The order matters: selectName returns a position in this list, and the switch cases 0, 1 and
     * 2 depend on it.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "isReservable", "resourceCheckResult"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationTopQuery.Resource) value);
    }

    @Override
    public ReservationTopQuery.Resource fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Boolean isReservable = null;
        List resourceCheckResult = null;
        // Fields may arrive in any order. A repeated field overwrites the earlier value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    isReservable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    // The list itself may be null and so may each element. Non-null elements are
                    // parsed by ResourceCheckAdapter.
                    resourceCheckResult = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(ResourceCheckAdapter.INSTANCE))).fromJson(reader, customScalarAdapters);
                    continue;
                // Any result other than 0 to 2 ends reading. __typename and isReservable are
                // required and throw when missing, while resourceCheckResult stays null if absent.
                default:
                    Assertions.checkFieldNotMissing(typename, "__typename");
                    Assertions.checkFieldNotMissing(isReservable, "isReservable");
                    return new ReservationTopQuery.Resource(typename, isReservable, resourceCheckResult);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationTopQuery.Resource value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("isReservable");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isReservable);
        writer.name("resourceCheckResult");
        // Uses the same nested adapter shape as fromJson, so a null list or null elements are
        // written as JSON null.
        new NullableAdapter(new ListAdapter(new NullableAdapter(ResourceCheckAdapter.INSTANCE))).toJson(writer, customScalarAdapters, value.resourceCheckResult);
    }
}
