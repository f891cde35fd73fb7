/*
 * Reads and writes the favorite-info object of a shop search result as JSON. The two response
 * names are matched by position, typename is read as a string and isFavorite as a boolean, and
 * INSTANCE is the one shared adapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteStatusAdapter4 implements JsonAdapter<ShopSearchQuery.FavoriteInfo> {
    INSTANCE;
    /**
     * selectName returns an index into this list, so the order here must match the cases in
     * fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "isFavorite"
    );

    @Override
    public ShopSearchQuery.FavoriteInfo fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Boolean isFavorite = null;

        while (true) {
            // Loops until selectName returns anything other than 0 or 1. Both fields must then be
            // non-null; Preconditions2 checks each one, with the field name as the message.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: isFavorite = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default: {
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(isFavorite, "isFavorite");
                    return new ShopSearchQuery.FavoriteInfo(
                            typename,
                            isFavorite
                    );
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ShopSearchQuery.FavoriteInfo value) throws IOException {
        // Writes only the name-value pairs, with no object start or end.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("isFavorite");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavorite);
    }
}
