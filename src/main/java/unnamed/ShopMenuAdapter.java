/*
 * Maps the menus block of the salon menu list query between JSON and Menus2. fromJson reads keys
 * in any order into seven locals until selectName reports something outside the list. It then
 * checks the three required fields and builds the object. toJson writes all seven fields in list
 * order. Each menu list has its own element adapter, and the set and normal lists carry extra
 * nullable layers that the deal and special lists do not.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopMenuAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * Positions are the case labels in fromJson, from 0 for __typename to 6 for normalMenuList.
     * Reordering this list without changing the cases would send values to the wrong fields.
     */
    private final static List<String> RESPONSE_NAMES =
            Arrays.asList("__typename",
                    "totalCount",
                    "minCutMenuPrice",
                    "dealMenuList",
                    "specialMenuList",
                    "setMenuList",
                    "normalMenuList");

    @Override
    public SalonMenuListQuery.Menus2 fromJson(JsonReader2 reader,
                                              CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer totalCount = null;
        Integer minCutMenuPrice = null;
        List<SalonMenuListQuery.DealMenuList> dealMenuList = null;
        List<SalonMenuListQuery.SpecialMenuList> specialMenuList = null;
        List<SalonMenuListQuery.SetMenuList> setMenuList = null;
        List<SalonMenuListQuery.NormalMenuList> normalMenuList = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // Both counts use the nullable int adapter and are not checked at the end, so
                    // a JSON null or a missing key leaves them null.
                    totalCount = ScalarAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    minCutMenuPrice = ScalarAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // The deal and special lists are required. The list itself is read directly, and
                // each element goes through its own adapter wrapped in NullableAdapter.
                case 3:
                    dealMenuList = new ListAdapter2<>(new NullableAdapter
                            (DealMenuAdapter.INSTANCE, true))
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    specialMenuList = new ListAdapter2<>(new NullableAdapter<>(
                            TypenameFragmentAdapter.INSTANCE, true))
                            .fromJson(reader, customScalarAdapters);
                    break;
                // The set and normal lists are wrapped in NullableAdapter2 around the whole list
                // and again around each element, and they are left out of the final checks.
                case 5:
                    setMenuList =
                            new NullableAdapter2<>(new ListAdapter2<SalonMenuListQuery.SetMenuList>(new NullableAdapter2<SalonMenuListQuery.SetMenuList>(new NullableAdapter<>(SetMenuAdapter.INSTANCE, true)
                            ))).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    normalMenuList =
                            new NullableAdapter2<>(new ListAdapter2<SalonMenuListQuery.NormalMenuList>(new NullableAdapter2<SalonMenuListQuery.NormalMenuList>(new NullableAdapter<>(NormalMenuAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                // Only three fields are checked. A response without setMenuList, for example,
                // still yields a Menus2 with that list null, while a response without dealMenuList
                // is caught.
                default: {
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(dealMenuList, "dealMenuList");
                    Preconditions2.requireNonNullWithMessage(specialMenuList, "specialMenuList");

                    return new SalonMenuListQuery.Menus2(typename, totalCount, minCutMenuPrice,
                            dealMenuList, specialMenuList, setMenuList, normalMenuList);
                }
            }

        }
    }

    @Override
    public void toJson(JsonWriter2 jw,
                       CustomScalarAdapters cs, Object object) throws IOException {
        toJson(jw, cs, (SalonMenuListQuery.Menus2) object);
    }

    /**
     * Mirrors fromJson: each field goes out under its JSON name through the same adapter chain
     * that reads it, so fromJson can read the output back.
     */
    public void toJson(JsonWriter2 jw,
                       CustomScalarAdapters cs, SalonMenuListQuery.Menus2 value) throws IOException {
        jw.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(jw, cs, value.__typename);
        jw.name("totalCount");
        ScalarAdapters.NULLABLE_INT_ADAPTER.toJson(jw, cs, value.totalCount);
        jw.name("minCutMenuPrice");
        ScalarAdapters.NULLABLE_INT_ADAPTER.toJson(jw, cs, value.minCutMenuPrice);
        jw.name("dealMenuList");
        new ListAdapter2<>(new NullableAdapter
                (DealMenuAdapter.INSTANCE, true)).writeList(jw,
                cs, value.dealMenuList);
        jw.name("specialMenuList");
        new ListAdapter2<>(new NullableAdapter<>(TypenameFragmentAdapter.INSTANCE, true)).writeList(
                jw, cs, value.specialMenuList);
        jw.name("setMenuList");
        // The nullable lists are written through NullableAdapter2.toJson, not writeList, matching
        // how they are read.
        new NullableAdapter2<>(new ListAdapter2<SalonMenuListQuery.SetMenuList>(new NullableAdapter2<SalonMenuListQuery.SetMenuList>(new NullableAdapter<>(SetMenuAdapter.INSTANCE, true)))).toJson(jw,
                cs, value.setMenuList);
        jw.name("normalMenuList");
        new NullableAdapter2<>(new ListAdapter2<SalonMenuListQuery.NormalMenuList>(new NullableAdapter2 <SalonMenuListQuery.NormalMenuList>(new NullableAdapter<>(NormalMenuAdapter.INSTANCE, false)))).toJson(jw,
                cs, value.normalMenuList);
    }

}
