/*
 * JSON adapter for a sister-shop info object holding a type name and a list of shops. Reading
 * loops over selectName results, 0 for __typename and 1 for shops; any other result ends the loop,
 * requires both fields and builds the object. Writing emits the same two fields in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SisterShopInfoAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shops");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonTopQuery.SisterShopInfo) value);
    }

    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, SalonTopQuery.SisterShopInfo value) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.typename);
        jsonWriter.name("shops");
        // Writing and reading build the same adapter chain, a ListAdapter2 over NullableAdapter of
        // SisterShopAdapter with true, so both directions treat shop entries alike; a new chain is
        // built per call.
        new ListAdapter2(new NullableAdapter(SisterShopAdapter.INSTANCE, true)).writeValue(jsonWriter, customScalarAdapters, value.shops);
    }

    @Override
    public SalonTopQuery.SisterShopInfo fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        List shops = null;
        while (true) {
            int selectResult = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectResult != 0) {
                if (selectResult != 1) {
                    // If either key never appeared, its value is still null when passed to
                    // requireNonNullWithMessage.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(shops, "shops");
                    return new SalonTopQuery.SisterShopInfo(typename, shops);
                }
                shops = new ListAdapter2(new NullableAdapter(SisterShopAdapter.INSTANCE, true)).fromJson(jsonReader2, customScalarAdapters);
            } else {
                typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }
}
