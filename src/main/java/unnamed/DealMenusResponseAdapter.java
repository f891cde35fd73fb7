/*
 * Converts one GraphQL response object with __typename, dealMenus and specialMenus between JSON
 * and SalonDealMenusQuery.Data, as a single enum instance. fromJson reads the named fields in
 * whatever order they arrive until selectName returns something other than 0, 1 or 2, then
 * requires all three. toJson writes them in a fixed order. Both lists accept null elements through
 * NullableAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum DealMenusResponseAdapter implements JsonAdapter {
    INSTANCE;
    
    /**
     * The position of each name here is the index selectName returns: 0 __typename, 1 dealMenus, 2
     * specialMenus.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "dealMenus", "specialMenus");

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, customScalarAdapters, (SalonDealMenusQuery.Data) obj);
    }

    @Override
    public SalonDealMenusQuery.Data fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        List list = null;
        List list2 = null;
        while (true) {
            // A name that repeats in the input overwrites the earlier value, since each branch
            // assigns again.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // The exit path checks all three fields, passing each field's name to the
                        // check.
                        Preconditions2.requireNonNullWithMessage(str, "__typename");
                        Preconditions2.requireNonNullWithMessage(list, "dealMenus");
                        Preconditions2.requireNonNullWithMessage(list2, "specialMenus");
                        return new SalonDealMenusQuery.Data(str, list, list2);
                    }
                    list2 = new ListAdapter2(new NullableAdapter(SpecialMenuAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
                } else {
                    list = new ListAdapter2(new NullableAdapter(TypenameAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
                }
            } else {
                str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    /**
     * Uses the same element adapters as fromJson (TypenameAdapter for dealMenus,
     * SpecialMenuAdapter for specialMenus), so written data reads back.
     */
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, SalonDealMenusQuery.Data data) throws IOException {
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, data.typename);
        jsonWriter2.name("dealMenus");
        new ListAdapter2(new NullableAdapter(TypenameAdapter.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, data.dealMenus);
        jsonWriter2.name("specialMenus");
        new ListAdapter2(new NullableAdapter(SpecialMenuAdapter.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, data.specialMenus);
    }
}
