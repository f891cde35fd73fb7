/*
 * Converts a special-menu entry to and from GraphQL JSON through Apollo's Adapter interface. On
 * reading, it first collects the __typename field, then rewinds the reader and hands the same
 * object to the menu-categories fragment adapter. On writing, it emits __typename and then the
 * fragment's own fields into the same object. The result pairs the type name with the parsed
 * fragment.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FragmentTypenameAdapter implements Adapter<ReservationHistoryQuery.SpecialMenuList> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationHistoryQuery.SpecialMenuList value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        MenuCategoriesResponseJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.menuCategoriesFragment);
    }

    @Override
    public ReservationHistoryQuery.SpecialMenuList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // The loop keeps going only while selectName matches index 0, __typename, and stops on any
        // other result; a repeated __typename keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment is read from the start of the same object.
        reader.rewind();
        MenuCategoriesFragment menuCategoriesFragment = MenuCategoriesResponseJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The check runs after the fragment has been parsed, so a missing __typename throws only
        // once both reads are done.
        Assertions.checkFieldNotMissing(str, "__typename");
        return new ReservationHistoryQuery.SpecialMenuList(str, menuCategoriesFragment);
    }
}
