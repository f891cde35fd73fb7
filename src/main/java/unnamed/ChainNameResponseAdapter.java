/*
 * Converts a ChainShopInfo to and from JSON using its two string fields, __typename and chainName.
 * Only the fields are read or written; opening and closing the surrounding object is left to the
 * caller.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ChainNameResponseAdapter implements JsonAdapter<SalonTopQuery.ChainShopInfo> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "chainName");

    @Override
    public SalonTopQuery.ChainShopInfo fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String chainName = null;
        while (true) {
            // selectName gives the position of the current name in RESPONSE_NAMES. Positions 0 and
            // 1 store a field and any other value ends the loop, so the fields may arrive in
            // either order and a repeated name keeps its last value.
            int index = jsonReader2.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index == 1) {
                    chainName = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                } else {
                    // Both fields must have been seen by now; each is passed with its JSON name to
                    // requireNonNullWithMessage before the object is built.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(chainName, "chainName");
                    return new SalonTopQuery.ChainShopInfo(typename, chainName);
                }
            } else {
                typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, SalonTopQuery.ChainShopInfo value) throws IOException {
        // Always writes __typename, then chainName, whatever order they were read in.
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, value.typename);
        jsonWriter2.name("chainName");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, value.chainName);
    }
}
