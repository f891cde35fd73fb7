/*
 * Writes the variables of a ReservationMenuListQuery as six named JSON entries in a fixed order,
 * choosing a nullable wrapper for each optional value.
 */
package unnamed;

import java.io.IOException;

public enum SearchVariablesAdapter2 {
    INSTANCE;

    /**
     * Writes only names and values and neither opens nor closes an object, so the caller must
     * already have an object open on the writer. shopId and resource are written without a
     * nullable wrapper, unlike the other four entries.
     */
    public void serializeVariables(JsonWriter2 jsonWriter2, ReservationMenuListQuery menuListQuery,
                                   CustomScalarAdapters customScalarAdapters, boolean includeDefaultValues) throws IOException {
        jsonWriter2.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, menuListQuery.shopId);
        jsonWriter2.name("isMenMode");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, menuListQuery.isMenMode);
        jsonWriter2.name("shopAccessLogName");
        new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(jsonWriter2, customScalarAdapters, menuListQuery.shopAccessLogName);
        jsonWriter2.name("resource");
        new ObjectAdapter(ReservationRequestJsonAdapter.INSTANCE, false).toJson(jsonWriter2, customScalarAdapters, menuListQuery.resource);
        jsonWriter2.name("sort");
        new NullableAdapter2(MenuSortAdapter.INSTANCE).toJson(jsonWriter2, customScalarAdapters, menuListQuery.sort);
        jsonWriter2.name("filter");
        new NullableAdapter2(new ObjectAdapter(FilterConfigJsonAdapter.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, menuListQuery.filter);
    }
}
