/*
 * Writes the variables of a SalonMenuFilterQuery as JSON name/value pairs. shopId, isMenMode,
 * startDate, endDate and timeFilter are written on every call. isSkip and includeAllMenus are
 * written only when their Optional is Present, or, when z is true, with the defaults false and
 * true.
 */
package unnamed;

import java.io.IOException;

public enum SearchVariablesSerializer6 {
    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter2, SalonMenuFilterQuery salonMenuFilterQuery, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter2.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, salonMenuFilterQuery.shopId);
        jsonWriter2.name("isMenMode");
        // The same nullable boolean adapter serves isMenMode and, wrapped in OptionalAdapter, the
        // two optional flags.
        NullableAdapter2 nullableAdapter2 = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER;
        nullableAdapter2.toJson(jsonWriter2, customScalarAdapters, salonMenuFilterQuery.isMenMode);
        jsonWriter2.name("startDate");
        JsonAdapter jsonAdapter = CommonAdapters.ANY_ADAPTER;
        jsonAdapter.toJson(jsonWriter2, customScalarAdapters, salonMenuFilterQuery.startDate);
        jsonWriter2.name("endDate");
        jsonAdapter.toJson(jsonWriter2, customScalarAdapters, salonMenuFilterQuery.endDate);
        jsonWriter2.name("timeFilter");
        new NullableAdapter2(new NullableAdapter(TimeRangeJsonAdapter.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, salonMenuFilterQuery.timeFilter);
        // Present values go through OptionalAdapter with the caller's scalar adapters, even when
        // the value inside is null.
        if (salonMenuFilterQuery.isSkip instanceof Optional.Present) {
            jsonWriter2.name("isSkip");
            new OptionalAdapter(nullableAdapter2).write(jsonWriter2, customScalarAdapters, salonMenuFilterQuery.isSkip);
        } else if (z) {
            jsonWriter2.name("isSkip");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter2, CustomScalarAdapters.DEFAULT, Boolean.FALSE);
        }
        if (salonMenuFilterQuery.includeAllMenus instanceof Optional.Present) {
            jsonWriter2.name("includeAllMenus");
            new OptionalAdapter(nullableAdapter2).write(jsonWriter2, customScalarAdapters, salonMenuFilterQuery.includeAllMenus);
        } else if (z) {
            jsonWriter2.name("includeAllMenus");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter2, CustomScalarAdapters.DEFAULT, Boolean.TRUE);
        }
    }
}
