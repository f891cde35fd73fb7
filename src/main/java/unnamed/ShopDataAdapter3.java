/*
 * Converts the top-level data of the salon menu list query, a single optional shop, between JSON
 * and its value object, delegating the shop's own fields to the salon detail adapter inside a
 * nullable wrapper.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDataAdapter3 implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("shop");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonMenuListQuery.Data) value);
    }

    @Override
    public SalonMenuListQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SalonMenuListQuery.Shop shop = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Shop is never checked for null, so an absent shop key still yields Data with
                    // a null shop; any selectName result other than 0 ends parsing.
                    shop = (SalonMenuListQuery.Shop) new NullableAdapter2(new ObjectAdapter(SalonDetailAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    return new SalonMenuListQuery.Data(shop);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonMenuListQuery.Data value) throws IOException {
        writer.name("shop");
        final ObjectAdapter abstractAdapterObject = new ObjectAdapter(SalonDetailAdapter.INSTANCE, false);
        new NullableAdapter2(abstractAdapterObject).toJson(writer, customScalarAdapters, value.shop);
    }
}
