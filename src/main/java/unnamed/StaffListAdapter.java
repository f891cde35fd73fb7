/*
 * Converts a favorite-staff result between JSON and UserFavoriteStaffsQuery.UserFavoriteStaffs.
 * The result has a typename, a total count, unpublished staff ids and a staff list. fromJson reads
 * names through selectName until a result outside 0–3 and then requires all four fields. toJson
 * writes them in the same order and writes no object start or end itself.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffListAdapter implements JsonAdapter<UserFavoriteStaffsQuery.UserFavoriteStaffs> {
    INSTANCE;
    
    /**
     * This index order drives the selectName branches and the constructor argument order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "unpublishedStaffIds", "staffList");

    @Override
    public UserFavoriteStaffsQuery.UserFavoriteStaffs fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        List list = null;
        List list2 = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                num = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (selectName == 2) {
                // The ids are read through ListAdapter2 over STRING_ADAPTER, and no
                // NullableAdapter2 wraps the list.
                list = new ListAdapter2(CommonAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
            } else if (selectName == 3) {
                // Each staff element is read by StaffResponseAdapter2 through NullableAdapter with
                // false; toJson uses the same chain.
                list2 = new ListAdapter2(new NullableAdapter(StaffResponseAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // All four fields are required, so an object missing any of them fails here, after
                // the whole object has been read.
                Preconditions2.requireNonNullWithMessage(str, "__typename");
                Preconditions2.requireNonNullWithMessage(num, "totalCount");
                Preconditions2.requireNonNullWithMessage(list, "unpublishedStaffIds");
                Preconditions2.requireNonNullWithMessage(list2, "staffList");
                return new UserFavoriteStaffsQuery.UserFavoriteStaffs(str, num, list, list2);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, UserFavoriteStaffsQuery.UserFavoriteStaffs userFavoriteStaffs) throws IOException {
        jsonWriter.name("__typename");
        JsonAdapter<String> jsonAdapter = CommonAdapters.STRING_ADAPTER;
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, userFavoriteStaffs.typename);
        jsonWriter.name("totalCount");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, userFavoriteStaffs.totalCount);
        jsonWriter.name("unpublishedStaffIds");
        // writeList is the write counterpart of the ListAdapter2 read in fromJson.
        new ListAdapter2(jsonAdapter).writeList(jsonWriter, customScalarAdapters, userFavoriteStaffs.unpublishedStaffIds);
        jsonWriter.name("staffList");
        new ListAdapter2(new NullableAdapter(StaffResponseAdapter2.INSTANCE, false)).writeList(jsonWriter, customScalarAdapters, userFavoriteStaffs.staffList);
    }
}
