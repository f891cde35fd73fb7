/*
 * Writes the variables of a ReservationSearchWithFilterQuery as JSON name/value pairs in a fixed
 * order. shopId, accessName, staffMaxCount, menuSort and filter are always written. isMenMode,
 * sort, size and page are optional inputs, written from the query only when Present. For an absent
 * optional input, withDefaultValues decides between writing a default and leaving the name out.
 */
package unnamed;

import java.io.IOException;

public enum SearchVariablesWriter {

    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter, ReservationSearchWithFilterQuery query, ScalarAdapterRegistry customScalarAdapters, boolean withDefaultValues) throws IOException {
        jsonWriter.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, query.shopId);
        jsonWriter.name("accessName");
        new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, query.accessName);

        // If isMenMode is absent and withDefaultValues is true, it is written as false; if
        // withDefaultValues is false, the key is omitted entirely.
        if (query.isMenMode instanceof OptionalInput.Present) {
            jsonWriter.name("isMenMode");
            new OptionalInputAdapter(CommonAdapters.NULLABLE_BOOLEAN_ADAPTER).write(jsonWriter, customScalarAdapters, query.isMenMode);
        } else if (withDefaultValues) {
            jsonWriter.name("isMenMode");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, ScalarAdapterRegistry.DEFAULT, false);
        }

        jsonWriter.name("staffMaxCount");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, query.staffMaxCount);
        jsonWriter.name("menuSort");
        new NullableAdapter2(MenuSortAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, query.menuSort);
        jsonWriter.name("filter");
        // filter is written through ShopSearchRequestJsonAdapter inside a NullableAdapter2
        // wrapper, like accessName and menuSort.
        new NullableAdapter2(new WrappingAdapter(ShopSearchRequestJsonAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, query.filter);

        if (query.sort instanceof OptionalInput.Present) {
            jsonWriter.name("sort");
            new OptionalInputAdapter(new NullableAdapter2(RawValueEnumAdapter.INSTANCE)).write(jsonWriter, customScalarAdapters, query.sort);
        } else if (withDefaultValues) {
            jsonWriter.name("sort");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, ScalarAdapterRegistry.DEFAULT, "RESERVATION_CREATE_DATE_DESC");
        }
        if (query.size instanceof OptionalInput.Present) {
            jsonWriter.name("size");
            new OptionalInputAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).write(jsonWriter, customScalarAdapters, query.size);
        } else if (withDefaultValues) {
            jsonWriter.name("size");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, ScalarAdapterRegistry.DEFAULT, 1);
        }
        if (query.page instanceof OptionalInput.Present) {
            jsonWriter.name("page");
            new OptionalInputAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).write(jsonWriter, customScalarAdapters, query.page);
        } else if (withDefaultValues) {
            jsonWriter.name("page");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, ScalarAdapterRegistry.DEFAULT, 0);
        }
    }
}
