/*
 * Converts FavoriteSalonResponse.FavoriteSalonDetails (__typename, totalCount, isUserFavoriteShop,
 * unpublishedShopIds) between JSON and its data class, as a single enum instance. fromJson loops
 * over names until selectName returns something outside 0 to 3. It then requires every field
 * except isUserFavoriteShop, which may stay null. toJson writes the four fields in the order of
 * RESPONSE_NAMES.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopCountResponseAdapter implements JsonAdapter {
    INSTANCE;
    
    /**
     * List position is the index selectName returns: 0 __typename, 1 totalCount, 2
     * isUserFavoriteShop, 3 unpublishedShopIds.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "isUserFavoriteShop", "unpublishedShopIds");

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, customScalarAdapters, (FavoriteSalonResponse.FavoriteSalonDetails) obj);
    }

    @Override
    public FavoriteSalonResponse.FavoriteSalonDetails fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        List<String> list = null;
        Boolean bool = null;
        while (true) {
            // A field that repeats in the input replaces the value read earlier.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // isUserFavoriteShop is left out of the checks because it is read with
                            // a nullable adapter and may be absent.
                            Preconditions2.requireNonNullWithMessage(str, "__typename");
                            Preconditions2.requireNonNullWithMessage(num, "totalCount");
                            Preconditions2.requireNonNullWithMessage(list, "unpublishedShopIds");
                            // The constructor takes the boolean before the list, which differs
                            // from the order of RESPONSE_NAMES.
                            return new FavoriteSalonResponse.FavoriteSalonDetails(str, num, bool, list);
                        }
                        list = new ListAdapter2(CommonAdapters.STRING_ADAPTER).fromJson(jsonReader2, customScalarAdapters);
                    } else {
                        bool = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                    }
                } else {
                    num = CommonAdapters.INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                }
            } else {
                str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    /**
     * Writes with the adapters that fromJson reads with, including the nullable boolean, so a null
     * isUserFavoriteShop round-trips.
     */
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, FavoriteSalonResponse.FavoriteSalonDetails favoriteSalonDetails) throws IOException {
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, favoriteSalonDetails.typename);
        jsonWriter2.name("totalCount");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, favoriteSalonDetails.totalCount);
        jsonWriter2.name("isUserFavoriteShop");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter2, customScalarAdapters, favoriteSalonDetails.isUserFavoriteShop);
        jsonWriter2.name("unpublishedShopIds");
        new ListAdapter2(CommonAdapters.STRING_ADAPTER).writeList(jsonWriter2, customScalarAdapters, favoriteSalonDetails.unpublishedShopIds);
    }
}
