/*
 * Converts a ReservationMenuListQuery.Resource to and from JSON. fromJson reads the five named
 * fields in any order, using string and boolean adapters for the scalars, nullable object adapters
 * for menuInfo and staffInfo, and a nullable list of nullable entries for resourceCheckResult.
 * toJson writes the fields back in list order with the same adapters. Only __typename and
 * isReservable are required; the other three may be absent or null and then stay null in the
 * result.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservableInfoAdapter2 implements JsonAdapter {
    INSTANCE;

    /**
     * A name's position here is the index the branches below compare against.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "isReservable", "menuInfo", "staffInfo", "resourceCheckResult"});

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, customScalarAdapters, (ReservationMenuListQuery.Resource) obj);
    }

    @Override
    public ReservationMenuListQuery.Resource fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Boolean bool = null;
        ReservationMenuListQuery.MenuInfo menuInfo = null;
        ReservationMenuListQuery.StaffInfo2 staffInfo2 = null;
        List list = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = Adapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                bool = Adapters.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                // Wrapped in NullableAdapter2 so that menuInfo may be JSON null.
                menuInfo = (ReservationMenuListQuery.MenuInfo) new NullableAdapter2(new ObjectAdapter(MenuListResponseAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                staffInfo2 = (ReservationMenuListQuery.StaffInfo2) new NullableAdapter2(new ObjectAdapter(StaffListJsonAdapter2.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            } else if (index != 4) {
                Assertions.requireNonNullWithMessage(str, "__typename");
                Assertions.requireNonNullWithMessage(bool, "isReservable");
                return new ReservationMenuListQuery.Resource(str, bool, menuInfo, staffInfo2, list);
            } else {
                // Two nullable layers: the whole list may be null, and so may each entry, so a
                // list holding a null entry is accepted.
                list = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(ResourceCheckAdapter.INSTANCE))).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, ReservationMenuListQuery.Resource resource) throws IOException {
        jsonWriter2.name("__typename");
        Adapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, resource.typename);
        jsonWriter2.name("isReservable");
        Adapters.BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, resource.isReservable);
        jsonWriter2.name("menuInfo");
        new NullableAdapter2(new ObjectAdapter(MenuListResponseAdapter.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, resource.menuInfo);
        jsonWriter2.name("staffInfo");
        new NullableAdapter2(new ObjectAdapter(StaffListJsonAdapter2.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, resource.staffInfo);
        jsonWriter2.name("resourceCheckResult");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(ResourceCheckAdapter.INSTANCE))).toJson(jsonWriter2, customScalarAdapters, resource.resourceCheckResult);
    }
}
