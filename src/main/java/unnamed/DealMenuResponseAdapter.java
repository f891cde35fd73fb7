/*
 * Reads and writes a ReservationHistoryQuery.Menus2 as a JSON object with __typename and four menu
 * lists. fromJson takes field names in any order the reader gives them and decodes each list as a
 * ListAdapter2 of ObjectAdapter-wrapped elements. It returns once selectName gives an index beyond
 * the five names, and toJson emits the fields in RESPONSE_NAMES order. Each list's element adapter
 * is named twice, once per direction, so changing one list's element type means editing both
 * places.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum DealMenuResponseAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * The index of each name drives the if-chain in fromJson: 0 is __typename and 1 to 4 are the
     * menu lists in the order written here.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "dealMenuList", "specialMenuList", "setMenuList", "normalMenuList"});

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, customScalarAdapters, (ReservationHistoryQuery.Menus2) obj);
    }

    @Override
    public ReservationHistoryQuery.Menus2 fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        while (true) {
            // A known name met twice overwrites the value read first.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = Adapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                list = new ListAdapter2(new ObjectAdapter(TypenameWrapperAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                list2 = new ListAdapter2(new ObjectAdapter(FragmentTypenameAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                list3 = new ListAdapter2(new ObjectAdapter(ObjectWithTypenameAdapter2.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            } else if (index != 4) {
                // Nothing is optional here: each of the five locals is passed with its field name
                // to the assertion before Menus2 is built.
                Assertions.requireNonNullWithMessage(str, "__typename");
                Assertions.requireNonNullWithMessage(list, "dealMenuList");
                Assertions.requireNonNullWithMessage(list2, "specialMenuList");
                Assertions.requireNonNullWithMessage(list3, "setMenuList");
                Assertions.requireNonNullWithMessage(list4, "normalMenuList");
                return new ReservationHistoryQuery.Menus2(str, list, list2, list3, list4);
            } else {
                list4 = new ListAdapter2(new ObjectAdapter(TypenameWrapperJsonAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes all five fields unconditionally, in RESPONSE_NAMES order.
     */
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, ReservationHistoryQuery.Menus2 menus2) throws IOException {
        jsonWriter2.name("__typename");
        Adapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, menus2.typename);
        jsonWriter2.name("dealMenuList");
        new ListAdapter2(new ObjectAdapter(TypenameWrapperAdapter.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, menus2.dealMenuList);
        jsonWriter2.name("specialMenuList");
        new ListAdapter2(new ObjectAdapter(FragmentTypenameAdapter.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, menus2.specialMenuList);
        jsonWriter2.name("setMenuList");
        new ListAdapter2(new ObjectAdapter(ObjectWithTypenameAdapter2.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, menus2.setMenuList);
        jsonWriter2.name("normalMenuList");
        new ListAdapter2(new ObjectAdapter(TypenameWrapperJsonAdapter.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, menus2.normalMenuList);
    }
}
