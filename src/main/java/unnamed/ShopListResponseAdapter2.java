/*
 * Reads and writes UserBrowsingHistoryQuery.ShopSearch as a JSON object of a typename, a total
 * count and an optional list of shops. fromJson matches keys against RESPONSE_NAMES and stops at
 * the first index outside 0 to 2. It then requires the typename and the count but not the list.
 * toJson writes the three keys in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopListResponseAdapter2 implements JsonAdapter {
    INSTANCE;
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[] {"__typename", "totalCount", "shopList"});

    @Override
    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, Object value2) throws IOException {
        toJson(writer2, customScalarAdapters2, (UserBrowsingHistoryQuery.ShopSearch) value2);
    }

    @Override
    public UserBrowsingHistoryQuery.ShopSearch fromJson(JsonReader2 reader2, CustomScalarAdapters customScalarAdapters2) throws IOException {
        String __typename = null;
        // Boxed so an absent count stays null and fails its check instead of reading as 0.
        Integer totalCount = null;
        List shopList = null;
        while (true) {
            int name = reader2.selectName(RESPONSE_NAMES);
            if (name == 0) {
                __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
            } else if (name == 1) {
                totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader2, customScalarAdapters2);
            } else if (name != 2) {
                break;
            } else {
                // Both the list and each shop may be null. For example, [{...}, null] gives two
                // items with the second null.
                shopList = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ShopInfoAdapter.INSTANCE, false)))).fromJson(reader2, customScalarAdapters2);
            }
        }
        // not null checker
        Preconditions2.requireNonNullWithMessage(__typename, "__typename");
        Preconditions2.requireNonNullWithMessage(totalCount, "totalCount");
        // shopList passes unchecked and is null when its key is absent or null.
        return new UserBrowsingHistoryQuery.ShopSearch(__typename, totalCount, shopList);
    }

    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, UserBrowsingHistoryQuery.ShopSearch value2) throws IOException {
        writer2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.typename);
        writer2.name("totalCount");
        CommonAdapters.INT_ADAPTER.toJson(writer2, customScalarAdapters2, value2.totalCount);
        writer2.name("shopList");
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ShopInfoAdapter.INSTANCE, false)))).toJson(writer2, customScalarAdapters2, value2.shopList);
    }
}
