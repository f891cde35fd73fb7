/*
 * Reads and writes the __typename and type fields of ShopSearchGenreQuery.ShopList. fromJson keeps
 * asking the reader which of the two names comes next, stores each value, and builds the object
 * once the reader reports neither. toJson writes both names in a fixed order, __typename first.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameAndTypeAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "type"});

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // This untyped entry point casts and delegates, so a value that is not a ShopList throws
        // ClassCastException.
        toJson(jsonWriter2, customScalarAdapters, (ShopSearchGenreQuery.ShopList) value);
    }

    @Override
    public ShopSearchGenreQuery.ShopList fromJson(
            JsonReader2 jsonReader,
            CustomScalarAdapters customScalarAdapters
    ) throws IOException {
        String typename = null;
        String type = null;
        while (true) {
            // selectName gives the position of the next name in RESPONSE_NAMES; a repeated name
            // overwrites the earlier value.
            int selectedIndex = jsonReader.selectName(RESPONSE_NAMES);
            switch (selectedIndex) {
                case 0: {
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                case 1: {
                    type = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                // Any other index ends the read. A missing __typename fails here with that name as
                // the message, while a missing type stays null.
                default: {
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new ShopSearchGenreQuery.ShopList(typename, type);
                }
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, ShopSearchGenreQuery.ShopList value) throws IOException {
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, value.typename);
        jsonWriter2.name("type");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, value.type);
    }

}
