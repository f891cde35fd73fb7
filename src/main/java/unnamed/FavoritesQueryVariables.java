/*
 * Writes a UserFavoriteHairsQuery's variables as JSON fields: sort only when it is Present or when
 * defaults are requested, and isFavoritesSkip every time.
 */
package unnamed;

import java.io.IOException;

public enum FavoritesQueryVariables {
    INSTANCE;

    public void serializeVariables(JsonWriter jsonWriter, UserFavoriteHairsQuery variables,
                                   CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        if (variables.sort instanceof Optional.Present) {
            jsonWriter.name("sort");
            new OptionalAdapter(new NullableAdapter2(ShopAdTypeAdapter.INSTANCE)).writeOptional(jsonWriter, customScalarAdapters, variables.sort);
        } else if (withDefaultValues) {
            jsonWriter.name("sort");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.DEFAULT, "LATEST");
        }
        jsonWriter.name("isFavoritesSkip");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, variables.isFavoritesSkip);
    }
}
