/*
 * Writes the shopId, genres and isFavoritesSkip values of a FavoriteSalonResponse as JSON names
 * and values, in that order. The genres are written as a list whose items pass through
 * ReservationEnumAdapter inside a nullable wrapper; withDefaultValues is never read.
 */
package unnamed;

import java.io.IOException;

public enum SalonReviewVariablesSerializer {
    INSTANCE;

    public void serializeVariables(JsonWriter2 writer, FavoriteSalonResponse data, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        writer.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, data.shopId);

        writer.name("genres");
        new ListAdapter2<>(new NullableAdapter2<>(ReservationEnumAdapter.INSTANCE)).writeList(writer, customScalarAdapters, data.genres);

        writer.name("isFavoritesSkip");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, data.isFavoritesSkip);
    }
}
