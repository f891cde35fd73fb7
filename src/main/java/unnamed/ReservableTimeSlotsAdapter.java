/*
 * Singleton JSON adapter for ShopSearchQuery.ReservationInfo. fromJson reads the three members in
 * any order into locals and builds the object when selectName returns no known index. toJson
 * writes the same three names in list order with matching adapters.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservableTimeSlotsAdapter implements Adapter {
    INSTANCE;

    /**
     * The position of each name is the index selectName returns: __typename 0, isReservableToday
     * 1, reservableTimeSlots 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "isReservableToday", "reservableTimeSlots"});

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        toJson(jsonWriter2, customScalarAdapters, (ShopSearchQuery.ReservationInfo) object);
    }

    @Override
    public ShopSearchQuery.ReservationInfo fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Boolean bool = null;
        List list = null;
        while (true) {
            // If a name appears twice, the later value overwrites the earlier one.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // Any index other than 0 to 2 ends reading. Only __typename is checked to
                        // be non-null; the flag and the list may stay null.
                        Preconditions2.requireNonNullWithMessage(str, "__typename");
                        return new ShopSearchQuery.ReservationInfo(str, bool, list);
                    }
                    // reservableTimeSlots is a nullable list of nullable entries, and
                    // TimeStatusAdapter reads each entry as an object.
                    list = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(TimeStatusAdapter.INSTANCE, false)))).fromJson(jsonReader2, customScalarAdapters);
                } else {
                    bool = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                }
            } else {
                str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    /**
     * Mirrors fromJson with the same names, order and adapters, writing all three fields even when
     * they are null.
     */
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, ShopSearchQuery.ReservationInfo reservationInfo) throws IOException {
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, reservationInfo.__typename);
        jsonWriter2.name("isReservableToday");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, reservationInfo.isReservableToday);
        jsonWriter2.name("reservableTimeSlots");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(TimeStatusAdapter.INSTANCE, false)))).toJson(jsonWriter2, customScalarAdapters, reservationInfo.reservableTimeSlots);
    }
}
