/*
 * Converts the shop-favorite object of a reservation detail response between JSON and its model,
 * covering the __typename and isFavorite fields. The single enum constant is a stateless adapter.
 * Reading loops over field names, storing each known field until the reader reports any other
 * index. Writing emits both fields in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteResponseAdapter implements JsonAdapter<ReservationDetailQuery.IsShopFavorite> {
    INSTANCE;
    /**
     * Order matters: selectName returns a position in this list, so 0 means __typename and 1 means
     * isFavorite.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isFavorite");

    @Override
    public ReservationDetailQuery.IsShopFavorite fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Boolean isFavorite = null;

        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                // Any index other than 0 or 1 ends the read; both fields must have been seen by
                // then, or the precondition helper rejects the missing one by name.
                if (index != 1) {
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(isFavorite, "isFavorite");
                    return new ReservationDetailQuery.IsShopFavorite(typename, isFavorite);
                }

                isFavorite = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                continue;
            }

            // Index 0: read the type name and loop for the next field; if a field appears twice,
            // the later value wins.
            typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.IsShopFavorite value) throws IOException {
        // No begin or end of object is written here, so these two fields go into whatever object
        // the writer currently has open.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("isFavorite");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavorite);
    }
}
