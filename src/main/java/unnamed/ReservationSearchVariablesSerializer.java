/*
 * Writes the variables of ReservationDetailQuery as JSON name and value pairs: the search filter,
 * the genre list and the isFavoritesSkip flag, in that order.
 */
package unnamed;

import java.io.IOException;

public enum ReservationSearchVariablesSerializer {
    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter2, ReservationDetailQuery reservationDetailQuery, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter2.name("reservationSearchFilter");
        new NullableAdapter2(new NullableAdapter(ShopSearchRequestJsonAdapter.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, reservationDetailQuery.reservationSearchFilter);
        jsonWriter2.name("genres");
        // Each list element goes through a NullableAdapter2 around ReservationEnumAdapter, and
        // ListAdapter2.writeList writes the list.
        new ListAdapter2(new NullableAdapter2(ReservationEnumAdapter.INSTANCE)).writeList(jsonWriter2, customScalarAdapters, reservationDetailQuery.genres);
        jsonWriter2.name("isFavoritesSkip");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, reservationDetailQuery.isFavoritesSkip);
    }
}
