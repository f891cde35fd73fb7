/*
 * Converts between a JSON object and a SuggestionQuery.Station made of five string fields.
 * fromJson loops, asking the reader which name from RESPONSE_NAMES comes next and reading its
 * value with the shared string adapter, so fields may arrive in any order. When selectName yields
 * anything other than 0 to 4, each field is passed to requireNonNullWithMessage with its name and
 * the Station is built. toJson writes the same five name/value pairs in list order, and the single
 * enum constant carries no state, so it can be shared.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum AreaResponseAdapter implements JsonAdapter<SuggestionQuery.Station> {
    INSTANCE;

    /**
     * The position of each name is the case label fromJson switches on, so reordering or inserting
     * names means renumbering the cases to match.
     */
    private static final List<String> RESPONSE_NAMES =
            Arrays.asList(
                    "__typename",
                    "id",
                    "name",
                    "url",
                    "prefecture"
            );

    @Override
    public SuggestionQuery.Station fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        String id = null;
        String name = null;
        String url = null;
        String prefecture = null;

        // Each pass handles one name/value pair; a name that appears twice overwrites the value
        // read earlier.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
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
                    prefecture = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // A field missing from the input is still null at this point, and it is passed on
                // under its JSON name.
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    Preconditions2.requireNonNullWithMessage(url, "url");
                    Preconditions2.requireNonNullWithMessage(prefecture, "prefecture");
                    return new SuggestionQuery.Station(
                            __typename,
                            id,
                            name,
                            url,
                            prefecture
                    );
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, SuggestionQuery.Station station) throws IOException {
        // Only name/value pairs are written; this method emits no object start or end of its own.
        jsonWriter.name("__typename");

        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, station.typename);
        jsonWriter.name("id");

        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, station.id);
        jsonWriter.name("name");

        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, station.name);
        jsonWriter.name("url");

        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, station.url);
        jsonWriter.name("prefecture");

        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, station.prefecture);
    }
}
