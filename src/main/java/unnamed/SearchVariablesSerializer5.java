/*
 * Writes the variables of ReservationHistoryQuery as JSON. Genres are always written. Sort, size
 * and page are written when set as Optional.Present, or with fixed defaults when the boolean flag
 * asks for them.
 */
package unnamed;

import java.io.IOException;

public enum SearchVariablesSerializer5 {
    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter2, ReservationHistoryQuery searchFilterQuery, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter2.name("genres");
        new ListAdapter2(new NullableAdapter2(ReservationEnumAdapter.INSTANCE)).writeList(jsonWriter2, customScalarAdapters, searchFilterQuery.genres);
        // An absent sort, size or page is left out unless z is true, in which case a fixed default
        // is written in its place.
        if (searchFilterQuery.sort instanceof Optional.Present) {
            jsonWriter2.name("sort");
            new OptionalAdapter(new NullableAdapter2(RawValueEnumAdapter.INSTANCE)).write(jsonWriter2, customScalarAdapters, searchFilterQuery.sort);
        } else if (z) {
            jsonWriter2.name("sort");
            // Defaults are written with CustomScalarAdapters.DEFAULT, not the caller's adapters:
            // RESERVATION_CREATE_DATE_DESC for sort, 5 for size and 0 for page.
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter2, CustomScalarAdapters.DEFAULT, "RESERVATION_CREATE_DATE_DESC");
        }
        if (searchFilterQuery.size instanceof Optional.Present) {
            jsonWriter2.name("size");
            new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).write(jsonWriter2, customScalarAdapters, searchFilterQuery.size);
        } else if (z) {
            jsonWriter2.name("size");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter2, CustomScalarAdapters.DEFAULT, 5);
        }
        if (searchFilterQuery.page instanceof Optional.Present) {
            jsonWriter2.name("page");
            new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).write(jsonWriter2, customScalarAdapters, searchFilterQuery.page);
        } else if (z) {
            jsonWriter2.name("page");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter2, CustomScalarAdapters.DEFAULT, 0);
        }
    }
}
