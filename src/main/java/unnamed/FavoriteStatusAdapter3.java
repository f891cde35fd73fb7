/*
 * Singleton JSON adapter that converts a favorite-info object to and from its two response fields,
 * __typename and isFavorite. fromJson reads fields by name until selectName returns an index
 * outside the list, then requires both values and builds the object. toJson writes the same two
 * names in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteStatusAdapter3 implements JsonAdapter<SalonCatalogDetailsQuery.FavoriteInfo> {
    INSTANCE;

    /**
     * Order matters: selectName returns the position in this list, which switch cases 0 and 1 rely
     * on.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isFavorite");

    @Override
    public SalonCatalogDetailsQuery.FavoriteInfo fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {

        String _typename = null;
        Boolean isFavorite = null;
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    _typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    isFavorite = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // Any other index ends the read, so both fields must have been seen before it; a
                // missing one fails its non-null check.
                default:
                    Preconditions2.requireNonNullWithMessage(_typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(isFavorite, "isFavorite");

                    return new SalonCatalogDetailsQuery.FavoriteInfo(_typename, isFavorite);
            }
        }

    }

    @Override
    public void toJson(
            JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters,
            SalonCatalogDetailsQuery.FavoriteInfo value) throws IOException {
        // Only names and values are written here; no object is begun or ended, so the caller must
        // do that.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("isFavorite");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavorite);

    }

}
