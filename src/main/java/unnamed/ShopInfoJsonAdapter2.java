/*
 * Converts the Shop object of a favourite-staff query to and from JSON. fromJson reads fields by
 * their index in RESPONSE_NAMES, each through the shared string adapter, until selectName returns
 * an index outside 0 to 3. All four fields are then required before the Shop is built. toJson
 * writes the same four names in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopInfoJsonAdapter2 implements JsonAdapter<UserFavoriteStaffsQuery.Shop> {
    INSTANCE;

    /**
     * These indexes drive the switch cases below, so the list and the cases must keep the same
     * order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "shopExId", "name");

    @Override
    public UserFavoriteStaffsQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        String id = null;
        String shopExId = null;
        String name = null;
        while (true) {
            // A repeated name overwrites the earlier value, and no field is optional.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    shopExId = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(shopExId, "shopExId");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    return new UserFavoriteStaffsQuery.Shop(__typename, id, shopExId, name);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UserFavoriteStaffsQuery.Shop value) throws IOException {
        writer.name("__typename");
        JsonAdapter<String> stringAdapter = CommonAdapters.STRING_ADAPTER;
        // The name written is __typename, but the value comes from the Shop's typename field.
        stringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("shopExId");
        stringAdapter.toJson(writer, customScalarAdapters, value.shopExId);
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
}
