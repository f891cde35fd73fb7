/*
 * Singleton JSON adapter for a menu category item with the string fields __typename, id and name.
 * fromJson reads fields by name into locals until selectName returns an index outside the list,
 * then requires all three and builds the item. A field seen twice keeps its last value. toJson
 * writes the three names and values in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuCategoryItemAdapter implements JsonAdapter<MenuCategoryResponse.Item> {
    INSTANCE;

    /**
     * The position in this list is the index each switch case matches.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name");

    @Override
    public MenuCategoryResponse.Item fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String _typename = null;
        String id = null;
        String name = null;
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    _typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // An object lacking any of the three fields fails here instead of yielding a
                // partial item.
                default:
                    Preconditions2.requireNonNullWithMessage(_typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    return new MenuCategoryResponse.Item(_typename, id, name);
            }
        }
    }

    @Override
    public void toJson(
            JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters,
            MenuCategoryResponse.Item item
    ) throws IOException {
        // The item's field is typename, but it is written under the name __typename.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, item.typename);
        writer.name("id");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, item.id);
        writer.name("name");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, item.name);
    }
}
