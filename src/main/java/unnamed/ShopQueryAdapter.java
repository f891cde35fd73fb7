/*
 * Converts the top-level data of a reservation menu list query to and from JSON. Its only field,
 * shop, goes through ShopInfoResponseAdapter wrapped in NullableAdapter and then NullableAdapter2.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopQueryAdapter implements JsonAdapter<ReservationMenuListQuery.Data> {
    INSTANCE;
    /**
     * Index 0 here matches case 0 in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("shop");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ReservationMenuListQuery.Data value) throws IOException {
        jsonWriter.name("shop");
        new NullableAdapter2(new NullableAdapter(ShopInfoResponseAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, value.shop);
    }

    @Override
    public ReservationMenuListQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ReservationMenuListQuery.Shop shop = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    shop = (ReservationMenuListQuery.Shop) new NullableAdapter2(new NullableAdapter(ShopInfoResponseAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // No field is checked here, so a response without shop produces Data with a
                    // null shop.
                    return new ReservationMenuListQuery.Data(shop);
            }
        }
    }
}
