/*
 * Reads and writes the StaffInfo object of ReservationStaffQuery, which holds a __typename, a
 * totalCount and a list of staff objects. fromJson keeps the last value seen for each field, stops
 * when selectName returns another index, requires all three fields and builds StaffInfo. toJson
 * writes them back in the same order, with each staff object handled by StaffProfileJsonAdapter
 * inside ObjectTypeAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffListJsonAdapter implements GraphqlAdapter<ReservationStaffQuery.StaffInfo> {
    INSTANCE;

    /**
     * Positions here are the case labels in fromJson: 0 is __typename, 1 is totalCount and 2 is
     * staffs. Reordering this list without changing the cases would put values into the wrong
     * variables.
     */
    private final static List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "totalCount",
            "staffs"
    );

    @Override public ReservationStaffQuery.StaffInfo fromJson(JsonReader2 reader,
            AdapterContext customScalarAdapters) throws IOException {
        String typename = null;
        Integer totalCount = null;
        List<ReservationStaffQuery.Staff> staffs = null;

        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // No nullable wrapper is used here, at either the list or the item level.
                    staffs =
                            new ListAdapter2<ReservationStaffQuery.Staff>(new ObjectTypeAdapter<ReservationStaffQuery.Staff>(StaffProfileJsonAdapter.INSTANCE,
                                    false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // All three fields are required. totalCount is an Integer, so a missing value
                    // is detected as null instead of defaulting to 0.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(totalCount, "totalCount");
                    Preconditions2.requireNonNullWithMessage(staffs, "staffs");

                    return new ReservationStaffQuery.StaffInfo(typename,
                            totalCount,
                            staffs);
            }
        }
    }

    @Override public void toJson(JsonWriter2 writer,
            AdapterContext customScalarAdapters,
            ReservationStaffQuery.StaffInfo value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

        writer.name("totalCount");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);

        writer.name("staffs");
        new ListAdapter2<ReservationStaffQuery.Staff>(new ObjectTypeAdapter<ReservationStaffQuery.Staff>(StaffProfileJsonAdapter.INSTANCE,
                false)).writeList(writer,
                customScalarAdapters,
                value.staffs);
    }
}
