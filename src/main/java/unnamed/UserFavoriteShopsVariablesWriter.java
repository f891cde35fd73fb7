/*
 * Writes the filter, size, page and sort variables of a shop search query to JSON. The filter is
 * always written; each of the other three is written from its value when it is Optional.Present,
 * written as a fixed default when withBooleanValues is true, and left out otherwise.
 */
package unnamed;

import java.io.IOException;

public enum UserFavoriteShopsVariablesWriter {

    INSTANCE;

    public void serializeVariables(JsonWriter2 writer,
                            final ShopSearchGenreQuery operation,
                            CustomScalarAdapters scalarAdapters,
                            boolean withBooleanValues
    ) throws IOException {

        writer.name("filter");
        new ObjectAdapter(ShopSearchJsonAdapter.INSTANCE, false).toJson(writer, scalarAdapters, operation.filter);
        if (operation.size instanceof Optional.Present) {
            writer.name("size");
            new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).writeValue(writer, scalarAdapters, operation.size);
        } else if (withBooleanValues) {
            writer.name("size");
            // For example, an absent size with withBooleanValues true writes "size": 1; page falls
            // back to 0 and sort to "NONE" the same way, all through the default scalar adapters.
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.DEFAULT, 1);
        }
        if (operation.page instanceof Optional.Present) {
            writer.name("page");
            new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).writeValue(writer, scalarAdapters, operation.page);
        } else if (withBooleanValues) {
            writer.name("page");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.DEFAULT, 0);
        }
        if (operation.sort instanceof Optional.Present) {
            writer.name("sort");
            new OptionalAdapter(new NullableAdapter2(EnumValueJsonAdapter.INSTANCE)).writeValue(writer, scalarAdapters, operation.sort);
        } else if (withBooleanValues) {
            writer.name("sort");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.DEFAULT, "NONE");
        }
    }
}
