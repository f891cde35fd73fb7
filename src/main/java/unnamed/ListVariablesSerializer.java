/*
 * Writes the variables of a UserFavoriteShopsQuery as JSON names and values, in the fixed order
 * genres, size, page, sort, isFavoritesSkip.
 */
package unnamed;

import java.io.IOException;

public enum ListVariablesSerializer {
    INSTANCE;
    public void serializeVariables(JsonWriter2 writer, UserFavoriteShopsQuery value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        writer.name("genres");
        new ListAdapter2(new NullableAdapter2(ReservationEnumAdapter.INSTANCE)).writeList(writer, customScalarAdapters, value.genres);
        writer.name("size");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.size);
        writer.name("page");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.page);
        // sort is written only when it is present. Otherwise, if withDefaultValues is true, the
        // literal "LATEST" is written with the default scalar adapters; if it is false, the name
        // is left out.
        if (value.sort instanceof Optional.Present) {
            writer.name("sort");
            new OptionalAdapter(new NullableAdapter2(ServiceTypeJsonAdapter.INSTANCE)).writeOptional(writer, customScalarAdapters, value.sort);
        } else if (withDefaultValues) {
            writer.name("sort");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.DEFAULT, "LATEST");
        }
        writer.name("isFavoritesSkip");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavoritesSkip);
    }
}
