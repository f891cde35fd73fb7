/*
 * Reads and writes ReservationStepTimeSlotQuery.StaffInfo2 as a JSON object of a typename and a
 * staffs list. fromJson matches keys against RESPONSE_NAMES. At the first index that is neither 0
 * nor 1, it requires both values and returns from inside the loop. toJson writes the two keys in
 * list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffListResponseAdapter implements JsonAdapter {
    INSTANCE;
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[] {"__typename", "staffs"});

    @Override
    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, Object value2) throws IOException {
        // A value of another type fails this cast with ClassCastException.
        toJson(writer2, customScalarAdapters2, (ReservationStepTimeSlotQuery.StaffInfo2) value2);
    }

    @Override
    public ReservationStepTimeSlotQuery.StaffInfo2 fromJson(JsonReader2 reader2, CustomScalarAdapters customScalarAdapters2) throws IOException {
        String __typename = null;
        List staffs = null;
        while (true) {
            int name = reader2.selectName(RESPONSE_NAMES);
            if (name == 0) {
                __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
            } else if (name != 1) {
                // not null checker
                Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                Preconditions2.requireNonNullWithMessage(staffs, "staffs");
                return new ReservationStepTimeSlotQuery.StaffInfo2(__typename, staffs);
            } else {
                // Neither the list nor its entries is wrapped in NullableAdapter; each entry is
                // read through ReservationJsonAdapter.
                staffs = new ListAdapter(new ObjectAdapter(ReservationJsonAdapter.INSTANCE, false)).fromJson(reader2, customScalarAdapters2);
            }
        }
    }

    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, ReservationStepTimeSlotQuery.StaffInfo2 value2) throws IOException {
        writer2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.__typename);
        writer2.name("staffs");
        // Writes staffs with the same element adapter that fromJson uses to read them.
        new ListAdapter(new ObjectAdapter(ReservationJsonAdapter.INSTANCE, false)).writeList(writer2, customScalarAdapters2, value2.staffs);
    }
}
