/*
 * Reads and writes the staff-list object of the salon staff query as JSON through a single enum
 * instance. fromJson collects __typename, totalCount and staffs in any order through scalar and
 * list adapters. At the first name result outside those three, it checks all three and builds
 * StaffInfo2. toJson writes the three names in fixed order, and the Object overload casts and
 * delegates to the typed one.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffListAdapter2 implements JsonAdapter {
    INSTANCE;

    /**
     * The switch cases below use these positions, so the list order and the case numbers must
     * change together.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount",
            "staffs");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value)
            throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonStaffListQuery.StaffInfo2) value);
    }

    @Override
    public SalonStaffListQuery.StaffInfo2 fromJson(JsonReader2 jsonReader,
                                                   CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer totalCount = null;
        // Stays null until the staffs key is read; it is required, like the other two fields.
        List staffs = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                case 1:
                    totalCount = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                case 2:
                    // A list of non-null nested staff objects: neither the list nor its elements
                    // get a nullable wrapper, unlike the optional lists of other adapters.
                    staffs = new ListAdapter2(new NestedObjectAdapter(StaffResponseAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;

                // Any index other than 0, 1 or 2 lands here; all three fields are required, each
                // passed to requireNonNullWithMessage with its JSON name before construction.
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(totalCount, "totalCount");
                    Preconditions2.requireNonNullWithMessage(staffs, "staffs");

                    return new SalonStaffListQuery.StaffInfo2(typename, totalCount, staffs);
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters,
                       SalonStaffListQuery.StaffInfo2 value) throws IOException {
        jsonWriter.writeName("__typename");
        JsonAdapter stringAdapter = CommonAdapters.STRING_ADAPTER;
        // On this type the __typename value is held in the field named $__typename.
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.$__typename);
        jsonWriter.writeName("totalCount");
        JsonAdapter intAdapter = CommonAdapters.INT_ADAPTER;
        intAdapter.toJson(jsonWriter, customScalarAdapters, value.totalCount);
        jsonWriter.writeName("staffs");
        // The list goes through writeList on the same list-of-nested-objects chain used in
        // fromJson.
        new ListAdapter2(new NestedObjectAdapter(StaffResponseAdapter.INSTANCE, false)).writeList(jsonWriter, customScalarAdapters, value.staffs);
    }
}
