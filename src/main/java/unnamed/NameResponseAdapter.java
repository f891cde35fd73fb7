/*
 * Reads and writes a ReservationHistoryMenu2.MenuCategory as JSON through the single INSTANCE,
 * using the string fields __typename and name.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum NameResponseAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "name"});

    @Override
    public void toJson(JsonWriter2 jsonWriter2, ScalarAdapterRegistry scalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, scalarAdapters, (ReservationHistoryMenu2.MenuCategory) obj);
    }

    @Override
    public ReservationHistoryMenu2.MenuCategory fromJson(JsonReader2 jsonReader2, ScalarAdapterRegistry scalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            // Index 0 fills __typename and 1 fills name. Any other result ends the loop, and a
            // repeated field keeps its last value.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, scalarAdapters);
            } else if (selectName != 1) {
                // Both fields are required, so an object missing either one fails here instead of
                // yielding a MenuCategory with a null field.
                Preconditions2.requireNonNullWithMessage(str, "__typename");
                Preconditions2.requireNonNullWithMessage(str2, "name");
                return new ReservationHistoryMenu2.MenuCategory(str, str2);
            } else {
                str2 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, scalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter2, ScalarAdapterRegistry scalarAdapters, ReservationHistoryMenu2.MenuCategory value) throws IOException {
        // Writes the two pairs in the order of RESPONSE_NAMES, with no surrounding object start or
        // end.
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, scalarAdapters, value.typename);
        jsonWriter2.name("name");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, scalarAdapters, value.name);
    }
}
