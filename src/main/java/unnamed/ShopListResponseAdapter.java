/*
 * Converts UserFavoriteShopsQuery.UserFavoriteShops to and from JSON using one adapter chain per
 * field. For each name, toJson and fromJson build the same chain so that written output reads
 * back.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Handles UserFavoriteShopsQuery.UserFavoriteShops. typename, totalCount and unpublishedShopIds are
 * required, and shopList is optional.
 */
public enum ShopListResponseAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "unpublishedShopIds", "shopList");

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (UserFavoriteShopsQuery.UserFavoriteShops) value);
    }

    /**
     * Writes all four names on every call. unpublishedShopIds goes through writeList with no
     * nullable wrapper, so it must be a list of strings, while shopList may be null and may hold
     * null entries.
     */
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UserFavoriteShopsQuery.UserFavoriteShops value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("totalCount");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
        writer.name("unpublishedShopIds");
        new ListAdapter2(CommonAdapters.STRING_ADAPTER).writeList(writer, customScalarAdapters, value.unpublishedShopIds);
        writer.name("shopList");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(ShopAdapter3.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.shopList);
    }

    @Override
    public UserFavoriteShopsQuery.UserFavoriteShops fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each value starts as null, which marks it as not yet seen.
        String typeName = null;
        Integer totalCount = null;
        List unpublishedShopIds = null;
        List shopList = null;

        while (true) {
            // selectName returns the index of the name in RESPONSE_NAMES, and a repeated name
            // overwrites the earlier value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typeName = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    unpublishedShopIds = (new ListAdapter2(CommonAdapters.STRING_ADAPTER)).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // The outer wrapper allows a null list and the inner wrapper allows null
                    // elements. Each element is read as an object by ShopAdapter3.
                    shopList = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(ShopAdapter3.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                // Any result outside 0 to 3 ends reading. The three required values are then
                // checked by name, while shopList may stay null, for example when the object had
                // no shopList entry.
                default:
                    Assertions.requireNonNullWithMessage(typeName, "__typename");
                    Assertions.requireNonNullWithMessage(totalCount, "totalCount");
                    Assertions.requireNonNullWithMessage(unpublishedShopIds, "unpublishedShopIds");
                    return new UserFavoriteShopsQuery.UserFavoriteShops(typeName, totalCount, unpublishedShopIds, shopList);
            }
        }
    }
}
