/*
 * Writes the menu list query's variables as JSON name-value pairs in the fixed order shopId,
 * isMenMode, shopAccessLogName, sort, filter. The id uses the plain int adapter and isMenMode the
 * nullable boolean one; the remaining three are wrapped in NullableAdapter2, with the filter
 * wrapped twice.
 */
package unnamed;

import java.io.IOException;

public enum SalonMenuListQuerySerializer {
    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter, SalonMenuListQuery salonMenuListQuery, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, salonMenuListQuery.shopId);
        jsonWriter.name("isMenMode");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, salonMenuListQuery.isMenMode);
        jsonWriter.name("shopAccessLogName");
        // A fresh wrapper adapter is built on each call.
        new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, salonMenuListQuery.shopAccessLogName);
        jsonWriter.name("sort");
        new NullableAdapter2(MenuSortAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, salonMenuListQuery.sort);
        jsonWriter.name("filter");
        new NullableAdapter2(new NullableAdapter(FilterConfigJsonAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, salonMenuListQuery.filter);
    }
}
