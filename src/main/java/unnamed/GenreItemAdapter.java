/*
 * Maps a suggestion menu category between JSON and SuggestionQuery.MenuCategory, whose five fields
 * are all required strings. fromJson collects each field by its index in RESPONSE_NAMES until
 * selectName returns anything outside 0 to 4, then checks every field and builds the object.
 * toJson writes the same five names in the same order, and the caller opens and closes the
 * surrounding object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum GenreItemAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * The index in this list equals the case number in fromJson, for example "url" is 3, so
     * reordering names means renumbering the switch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "id",
            "name",
            "url",
            "genre"
    );

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
            throws IOException {
        // Untyped bridge; a value that is not a MenuCategory fails with ClassCastException.
        toJson(writer, customScalarAdapters, (SuggestionQuery.MenuCategory) value);
    }

    @Override
    public SuggestionQuery.MenuCategory fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        String typename = null;
        String id = null;
        String name = null;
        String url = null;
        String genre = null;
        while (true) {
            // A repeated key overwrites the earlier value, and any index outside 0 to 4 ends the
            // reading.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    url = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    genre = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Every field is required, so a missing genre fails here even when the other
                    // four were read.
                    Assertions.requireNonNullWithMessage(typename, "__typename");
                    Assertions.requireNonNullWithMessage(id, "id");
                    Assertions.requireNonNullWithMessage(name, "name");
                    Assertions.requireNonNullWithMessage(url, "url");
                    Assertions.requireNonNullWithMessage(genre, "genre");
                    // All five arguments are Strings, so swapping two of them would still compile;
                    // the order must match the constructor.
                    return new SuggestionQuery.MenuCategory(
                            typename,
                            id,
                            name,
                            url,
                            genre
                    );
            }
        }
    }

    /**
     * Writes only names and values, with no begin or end object call, so the writer must already
     * be inside an open object.
     */
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
            SuggestionQuery.MenuCategory menuCategory) throws IOException {
        writer.name("__typename");
        // One string adapter serves all five fields.
        JsonAdapter stringAdapter = CommonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, menuCategory.typename);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, menuCategory.id);
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, menuCategory.name);
        writer.name("url");
        stringAdapter.toJson(writer, customScalarAdapters, menuCategory.url);
        writer.name("genre");
        stringAdapter.toJson(writer, customScalarAdapters, menuCategory.genre);

    }
}
