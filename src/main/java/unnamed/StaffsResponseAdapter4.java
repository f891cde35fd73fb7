/*
 * Reads and writes the staff info object as JSON with two required fields, "__typename" and
 * "staffs". The staff list goes through a list adapter around StaffItemAdapter in both directions.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffsResponseAdapter4 implements ValueAdapter<ReservationErrorQuery.StaffInfo2> {
    INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    @Override
    public ReservationErrorQuery.StaffInfo2 fromJson(JsonReader2 jsonReader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        List list = null;
        String typename = null;
        readLoop:
        while (true) {
            // selectName returns the index of the next name in RESPONSE_NAMES. 0 reads the
            // typename, 1 drops out of the switch to read the list below, and any other result
            // ends the loop.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                default: {
                    break readLoop;
                }
                case 0: {
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    continue readLoop;
                }
                case 1:
            }
            list = new ListAdapter2(new WrappedObjectAdapter(StaffItemAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        // Both fields must have appeared; each check names the missing field.
        Preconditions2.requireNonNullWithMessage(typename, "__typename");
        Preconditions2.requireNonNullWithMessage(list, "staffs");
        return new ReservationErrorQuery.StaffInfo2(typename, list);
    }

    @Override
    public void toJson(JsonWriter2 jsonWriter, ScalarAdapterRegistry customScalarAdapters, ReservationErrorQuery.StaffInfo2 staffInfo) throws IOException {
        // Fields are written in the same order as RESPONSE_NAMES.
        jsonWriter.writeName("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffInfo.typename);
        jsonWriter.writeName("staffs");
        new ListAdapter2(new WrappedObjectAdapter(StaffItemAdapter.INSTANCE, false)).writeList(jsonWriter, customScalarAdapters, staffInfo.staffs);
    }

    static {
        RESPONSE_NAMES = Arrays.asList("__typename", "staffs");
    }
}
