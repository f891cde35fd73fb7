/*
 * Converts the Staff1 object of ReservationErrorQuery to and from JSON through one enum instance.
 * fromJson reads names in any order and maps each one, by its position in RESPONSE_NAMES, to one
 * of six fields. It builds the object once a name outside the list ends the loop. toJson writes
 * all six fields in the list's order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationItemAdapter2 implements JsonAdapter {
    INSTANCE;
    
    /**
     * fromJson branches on positions in this list, so reordering it changes which field each value
     * lands in. For example, lastModifyDate is index 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "lastModifyDate", "isReservable", "isSelectable", "selectionFee");

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, customScalarAdapters, (ReservationErrorQuery.Staff1) obj);
    }

    @Override
    public ReservationErrorQuery.Staff1 fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        String str2 = null;
        Boolean isReservable = null;
        Boolean isSelectable = null;
        Integer num2 = null;
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName == 1) {
                num = CommonAdapters.INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName == 2) {
                str2 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName != 3) {
                if (selectName == 4) {
                    isSelectable = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                } else if (selectName != 5) {
                    Preconditions2.requireNonNullWithMessage(str, "__typename");
                    Preconditions2.requireNonNullWithMessage(num, "id");
                    Preconditions2.requireNonNullWithMessage(str2, "lastModifyDate");
                    Preconditions2.requireNonNullWithMessage(isReservable, "isReservable");
                    return new ReservationErrorQuery.Staff1(str, num, str2, isReservable, isSelectable, num2);
                } else {
                    num2 = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                }
            } else {
                isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.Staff1 staffDetail) throws IOException {
        jsonWriter2.name("__typename");
        // One string adapter is fetched and reused for both string fields, __typename and
        // lastModifyDate.
        JsonAdapter adapter = CommonAdapters.STRING_ADAPTER;
        adapter.toJson(jsonWriter2, customScalarAdapters, staffDetail.typename);
        jsonWriter2.name("id");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, staffDetail.id);
        jsonWriter2.name("lastModifyDate");
        adapter.toJson(jsonWriter2, customScalarAdapters, staffDetail.lastModifyDate);
        jsonWriter2.name("isReservable");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, staffDetail.isReservable);
        jsonWriter2.name("isSelectable");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, staffDetail.isSelectable);
        jsonWriter2.name("selectionFee");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, staffDetail.selectionFee);
    }
}
