/*
 * Reads and writes the NormalMenuList JSON object, which has two fields: __typename and a nullable
 * list of nullable menu nodes handled by NodeJsonAdapter. fromJson collects fields by name until
 * selectName yields an index outside the two-name list. toJson writes both fields in the same
 * order through the same adapter chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenusResponseAdapter implements JsonAdapter<ReservationStaffQuery.NormalMenuList> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "menus"
    );

    @Override
    public ReservationStaffQuery.NormalMenuList fromJson(JsonReader2 reader,
                                                     CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        List menus = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Fields may arrive in either order, and a repeated name overwrites the earlier value.
            switch (index) {
                case 0:
                    __typename = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    menus = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(NodeJsonAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
                    break;
                // Any other index ends the object: __typename is checked non-null with its name as
                // the message, while menus stays null if it never appeared.
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    return new ReservationStaffQuery.NormalMenuList(__typename, menus);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
                       ReservationStaffQuery.NormalMenuList value) throws IOException {
        writer.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("menus");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(NodeJsonAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.menus);
    }
}
