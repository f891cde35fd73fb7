/*
 * Reads and writes ReservationTopQuery.StaffInfo as JSON with a required __typename string and a
 * required staffs list. Each list element is handled by StaffJsonAdapter, wrapped in
 * NullableAdapter and then in ListAdapter2. Reading loops over names matched against
 * RESPONSE_NAMES and builds the result once the reader returns an index other than 0 or 1.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffsResponseAdapter2 implements JsonAdapter {
    INSTANCE;
    
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "staffs");

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationTopQuery.StaffInfo) value);
    }

    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters CustomScalarAdapters, ReservationTopQuery.StaffInfo staffsData) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, CustomScalarAdapters, staffsData.__typename);
        jsonWriter.name("staffs");
        // A new list adapter is built on each call, and fromJson builds the same wrapping for
        // reading.
        new ListAdapter2(new NullableAdapter(StaffJsonAdapter.INSTANCE, false)).writeList(jsonWriter, CustomScalarAdapters, staffsData.staffs);
    }

    @Override
    public ReservationTopQuery.StaffInfo fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        List list = null;
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                str = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                Preconditions2.requireNonNullWithMessage(str, "__typename");
                Preconditions2.requireNonNullWithMessage(list, "staffs");
                return new ReservationTopQuery.StaffInfo(str, list);
            } else {
                list = new ListAdapter2(new NullableAdapter(StaffJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
