/*
 * Converts a Staff2 query result to and from JSON under fixed field names. fromJson loops on
 * selectName and stores each recognised field through the matching shared scalar adapter. On any
 * other index it checks that __typename, id and lastModifyDate were seen, then builds the object.
 * selectionFee may be absent or null and then stays null. toJson always writes all four names in
 * list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationJsonAdapter implements JsonAdapter<ReservationStepTimeSlotQuery.Staff2> {
    INSTANCE;

    /**
     * Order matters: the index that selectName returns picks the switch case, so inserting a name
     * here shifts every later case.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "lastModifyDate", "selectionFee");

    @Override
    public ReservationStepTimeSlotQuery.Staff2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        Integer id = null;
        String lastModifyDate = null;
        Integer selectionFee = null;
        while (true) {
            // A name that appears twice overwrites the earlier value, since each case only
            // assigns.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    lastModifyDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    selectionFee = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Only the three required fields are checked before construction; selectionFee
                    // is not.
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(lastModifyDate, "lastModifyDate");
                    return new ReservationStepTimeSlotQuery.Staff2(__typename, id, lastModifyDate, selectionFee);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationStepTimeSlotQuery.Staff2 value) throws IOException {
        writer.name("__typename");
        JsonAdapter<String> stringAdapter = CommonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("id");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
        writer.name("lastModifyDate");
        stringAdapter.toJson(writer, customScalarAdapters, value.lastModifyDate);
        writer.name("selectionFee");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.selectionFee);
    }

}
