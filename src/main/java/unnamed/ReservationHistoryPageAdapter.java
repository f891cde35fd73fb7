/*
 * Converts ReservationHistoryQuery.ReservationHistory2 to and from JSON, using the fields
 * __typename, totalCount and reservations. toJson writes them in that order, the reservations as a
 * list whose elements may be null and are written by ReservationResponseAdapter2. fromJson fills
 * the fields by selectName index in any order and requires all three before building the object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationHistoryPageAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * Each name's position in this list is the index that selectName returns and that fromJson
     * switches on.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "reservations");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationHistoryQuery.ReservationHistory2) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationHistoryQuery.ReservationHistory2 value) throws IOException {
        writer.name("__typename");
        CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("totalCount");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
        writer.name("reservations");
        // ListAdapter wraps NullableAdapter, so the list itself is written as given while each
        // element may be null.
        new ListAdapter(new NullableAdapter(new ObjectAdapter(ReservationResponseAdapter2.INSTANCE, false))).toJson(writer, customScalarAdapters, value.reservations);
    }

    @Override
    public ReservationHistoryQuery.ReservationHistory2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer totalCount = null;
        List list = null;
        while (true) {
            // Any index other than 0, 1 or 2 ends the loop. A repeated name overwrites the earlier
            // value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    break;
                }
                list = new ListAdapter(new NullableAdapter(new ObjectAdapter(ReservationResponseAdapter2.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            }
        }
        // All three fields are required, unlike the element values inside the list. For example, a
        // reservations array of [null] passes these checks, but a missing totalCount fails them.
        Assertions.checkFieldNotMissing(str, "__typename");
        Assertions.checkFieldNotMissing(totalCount, "totalCount");
        Assertions.checkFieldNotMissing(list, "reservations");
        return new ReservationHistoryQuery.ReservationHistory2(str, totalCount, list);
    }
}
