/*
 * Converts a NormalMenuList to and from JSON using the names __typename and menus. Reading loops
 * over selectName and fills whichever field matches. Any other index ends the loop and builds the
 * result, and a repeated name keeps its last value.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenusResponseAdapter2 implements JsonAdapter {

    INSTANCE;

    /**
     * The index of each name picks the branch in fromJson, so the order must stay in step with it.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "menus"});

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationErrorQuery.NormalMenuList) obj);
    }

    @Override
    public ReservationErrorQuery.NormalMenuList fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        List list = null;
        while (true) {
            int i = jsonReader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (i != 1) {
                // Only __typename is checked; menus stays null if absent, since its adapter
                // accepts null.
                Preconditions2.requireNonNullWithMessage(typename, "__typename");
                return new ReservationErrorQuery.NormalMenuList(typename, list);
            } else {
                // menus is a nullable list whose entries may each be null, with every object read
                // through SalonWrapperAdapter.
                list = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(SalonWrapperAdapter.INSTANCE, true)))).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.NormalMenuList value) throws IOException {
        // Writes the names in the same order that fromJson expects them.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("menus");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(SalonWrapperAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, (List) value.menus);
    }
}
