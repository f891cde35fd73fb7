/*
 * Converts a staff-info object with __typename and a staffs list between JSON and
 * SalonStaffDetailsQuery.StaffInfo2 through Apollo's Adapter interface. Each list element is read
 * and written by StaffDetailsStaffAdapter inside a ListAdapter and an ObjectAdapter. toJson writes
 * the two fields in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffsResponseAdapter3 implements Adapter {
    INSTANCE;
    /**
     * Positions 0 and 1 in this list are the indices tested in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "staffs");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value is cast to StaffInfo2, so other types throw ClassCastException.
        toJson(jsonWriter, customScalarAdapters, (SalonStaffDetailsQuery.StaffInfo2) value);
    }

    @Override
    public SalonStaffDetailsQuery.StaffInfo2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        List staffs = null;

        // Any index other than 0 or 1 ends the loop. Both fields then pass through Assertions.checkFieldNotMissing before the
        // object is built.
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                // A JSON array is expected because the list is not wrapped in NullableAdapter.
                // Each element is a nested object read by StaffDetailsStaffAdapter.
                staffs = new ListAdapter(new ObjectAdapter(StaffDetailsStaffAdapter.INSTANCE, false))
                        .fromJson(jsonReader, customScalarAdapters);
            }
        }
        Assertions.checkFieldNotMissing(typename, "__typename");
        Assertions.checkFieldNotMissing(staffs, "staffs");
        return new SalonStaffDetailsQuery.StaffInfo2(typename, staffs);
    }

    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SalonStaffDetailsQuery.StaffInfo2 value) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);

        jsonWriter.name("staffs");
        // Writes a JSON array with one object per element, in list order.
        new ListAdapter(new ObjectAdapter(StaffDetailsStaffAdapter.INSTANCE, false))
                .toJson(jsonWriter, customScalarAdapters, value.staffs);
    }
}
