/*
 * Stateless singleton adapter that maps a GraphQL object with __typename, id and text to
 * SalonTopQuery.PaymentMethod and back, using the shared string and int adapters.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuItemTextAdapter implements JsonAdapter<SalonTopQuery.PaymentMethod> {
    INSTANCE;

    /**
     * A name's position in this list is its case number in fromJson, so reordering the list
     * requires reordering the switch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "id",
            "text"
    );

    @Override
    public SalonTopQuery.PaymentMethod fromJson(
            JsonReader2 reader,
            CustomScalarAdapters customScalarAdapters
    ) throws IOException {
        String __typename = null;
        Integer id = null;
        String text = null;
        // Loops until selectName yields an index outside 0 to 2; fields can arrive in any order,
        // and a repeated name keeps its last value.
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1: id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2: text = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // All three fields are required; id stays a boxed Integer so that a missing id is
                // still null here and is caught by the check.
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(text, "text");
                    return new SalonTopQuery.PaymentMethod(__typename, id, text);
            }
        }
    }

    @Override
    public void toJson(
            JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters,
            SalonTopQuery.PaymentMethod value
    ) throws IOException {
        // Output order matches RESPONSE_NAMES.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

        writer.name("id");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);

        writer.name("text");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.text);
    }
}
