/*
 * Converts a MenuInfo object to and from JSON one field at a time, using a fixed list of five
 * response names. toJson writes all five fields in a fixed order. fromJson reads names in any
 * order and routes each one by its index in RESPONSE_NAMES, then builds MenuInfo in the default
 * branch. Before construction that branch passes __typename, dealMenuList and specialMenuList
 * through Utils.checkNotNull, while setMenuList and normalMenuList reach the constructor
 * unchecked.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum DealListAdapter implements JsonAdapter<ReservationStaffQuery.MenuInfo> {
    INSTANCE;
    /**
     * The position of each name must match the case numbers in fromJson, because selectName's
     * result selects the case; reordering this list would make the wrong adapter read each field.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "dealMenuList",
            "specialMenuList",
            "setMenuList",
            "normalMenuList"
    );

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ReservationStaffQuery.MenuInfo value) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.__typename);
        jsonWriter.name("dealMenuList");
        // The deal and special lists have only a per-element NullableAdapter (flag true) inside
        // ListAdapter2, with no outer NullableAdapter2 layer, unlike setMenuList and
        // normalMenuList below.
        new ListAdapter2(new NullableAdapter(TypenameWithBodyAdapter.INSTANCE, true))
                .writeList(jsonWriter, customScalarAdapters, value.dealMenuList);
        jsonWriter.name("specialMenuList");
        new ListAdapter2(new NullableAdapter(ItemAdapter.INSTANCE, true))
                .writeList(jsonWriter, customScalarAdapters, value.specialMenuList);
        jsonWriter.name("setMenuList");
        // Here NullableAdapter2 wraps both the whole list and each element, around a
        // NullableAdapter with flag true.
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(SetMenuWrapperAdapter.INSTANCE, true))))
                .toJson(jsonWriter, customScalarAdapters, value.setMenuList);
        jsonWriter.name("normalMenuList");
        // Same nesting as setMenuList, but NullableAdapter is given false for
        // MenusResponseAdapter.
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(MenusResponseAdapter.INSTANCE, false))))
                .toJson(jsonWriter, customScalarAdapters, value.normalMenuList);
    }

    @Override
    public ReservationStaffQuery.MenuInfo fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts as null, so a field absent from the input is still null when the
        // default branch runs.
        String __typename = null;
        List dealMenuList = null;
        List specialMenuList = null;
        List setMenuList = null;
        List normalMenuList = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    dealMenuList = new ListAdapter2(new NullableAdapter(TypenameWithBodyAdapter.INSTANCE, true))
                            .fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    specialMenuList = new ListAdapter2(new NullableAdapter(ItemAdapter.INSTANCE, true))
                            .fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    // NullableAdapter2 is used as a raw type, so its fromJson result must be cast
                    // to List.
                    setMenuList = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(SetMenuWrapperAdapter.INSTANCE, true))))
                            .fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    normalMenuList = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(MenusResponseAdapter.INSTANCE, false))))
                            .fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    Utils.checkNotNull(__typename, "__typename");
                    Utils.checkNotNull(dealMenuList, "dealMenuList");
                    Utils.checkNotNull(specialMenuList, "specialMenuList");
                    return new ReservationStaffQuery.MenuInfo(__typename, dealMenuList, specialMenuList, setMenuList, normalMenuList);
            }
        }
    }
}
