package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes MenuFragment2.MenuCategory: a category a menu belongs to.
 */
public enum MenuCategoryAdapter implements JsonAdapter<MenuFragment2.MenuCategory> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "genre", "sortOrder");

    @Override
    public MenuFragment2.MenuCategory fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        String name = null;
        String genre = null;
        Integer sortOrder = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: id = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2: name = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 3: genre = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 4: sortOrder = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new MenuFragment2.MenuCategory(typename, id, name, genre, sortOrder);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, MenuFragment2.MenuCategory value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("id");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
        writer.name("genre");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.genre);
        writer.name("sortOrder");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.sortOrder);
    }
}
