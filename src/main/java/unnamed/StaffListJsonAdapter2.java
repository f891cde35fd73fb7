package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationMenuListQuery.StaffInfo2: __typename and the staffs, each with its
 * selection fee.
 */
public enum StaffListJsonAdapter2 implements JsonAdapter<ReservationMenuListQuery.StaffInfo2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "staffs");

    @Override
    public ReservationMenuListQuery.StaffInfo2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        List staffs = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    staffs = new ListAdapter(new ObjectAdapter(SelectionFeeResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(staffs, "staffs");
                    return new ReservationMenuListQuery.StaffInfo2(typename, staffs);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationMenuListQuery.StaffInfo2 value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("staffs");
        new ListAdapter(new ObjectAdapter(SelectionFeeResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staffs);
    }
}
