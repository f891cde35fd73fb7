/*
 * Converts the UserFavoriteNails object (__typename, totalCount, unpublishedNailIds) of
 * SalonCatalogDetailsQuery between JSON and its data class, as a single enum instance. fromJson
 * loops over names until selectName returns something other than 0, 1 or 2, then requires all
 * three fields. toJson writes them in the same fixed order. The id list uses a plain INT_ADAPTER,
 * so its elements are not wrapped as nullable.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum NailIdsResponseAdapter implements JsonAdapter {
    INSTANCE;
    
    /**
     * List position is the index selectName returns: 0 __typename, 1 totalCount, 2
     * unpublishedNailIds.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "unpublishedNailIds");

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, customScalarAdapters, (SalonCatalogDetailsQuery.UserFavoriteNails) obj);
    }

    @Override
    public SalonCatalogDetailsQuery.UserFavoriteNails fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        List<Integer> list = null;
        while (true) {
            // A field that repeats in the input replaces the value read earlier.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // The exit path checks all three fields, naming each one; a response
                        // missing totalCount, for example, fails here rather than building a
                        // partial object.
                        Preconditions2.requireNonNullWithMessage(str, "__typename");
                        Preconditions2.requireNonNullWithMessage(num, "totalCount");
                        Preconditions2.requireNonNullWithMessage(list, "unpublishedNailIds");
                        return new SalonCatalogDetailsQuery.UserFavoriteNails(str, num, list);
                    }
                    list = new ListAdapter2(CommonAdapters.INT_ADAPTER).fromJson(jsonReader2, customScalarAdapters);
                } else {
                    num = CommonAdapters.INT_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
                }
            } else {
                str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    /**
     * Writes fields in RESPONSE_NAMES order with the same adapters that fromJson reads with.
     */
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, SalonCatalogDetailsQuery.UserFavoriteNails userFavoriteNails) throws IOException {
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, userFavoriteNails.__typename);
        jsonWriter2.name("totalCount");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter2, customScalarAdapters, userFavoriteNails.totalCount);
        jsonWriter2.name("unpublishedNailIds");
        new ListAdapter2(CommonAdapters.INT_ADAPTER).writeList(jsonWriter2, customScalarAdapters, userFavoriteNails.unpublishedNailIds);
    }
}
