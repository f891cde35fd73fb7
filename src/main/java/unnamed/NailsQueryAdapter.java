/*
 * Reads and writes SalonCatalogListQuery.UserFavoriteNails JSON with three keys: a type name, an
 * integer count and a list of integer nail ids. fromJson loops over the keys and dispatches on
 * each key's index in RESPONSE_NAMES. Once selectName yields an index outside 0 to 2, it checks
 * that every field is present and builds the object. toJson emits the keys in the same order with
 * the same adapters.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum NailsQueryAdapter implements Adapter<SalonCatalogListQuery.UserFavoriteNails> {
    INSTANCE;

    /**
     * A key's position in this list is its case number in fromJson; for example, totalCount is
     * index 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "totalCount",
            "unpublishedNailIds"
    );

    @Override
    public SalonCatalogListQuery.UserFavoriteNails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;
        // A boxed Integer lets a missing totalCount stay null, so the missing-field check can
        // catch it instead of the count defaulting to 0.
        Integer totalCount = null;
        List<Integer> unpublishedNailIds = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                // Each element of the JSON array is read with Adapters.IntAdapter wrapped in a
                // ListAdapter, which gives a List of Integer.
                case 2: {
                    // Elements use Adapters.StringAdapter, the adapter used for __typename. toJson wraps it the same
                    // way.
                    unpublishedNailIds = (new ListAdapter<>(Adapters.IntAdapter)).fromJson(reader, customScalarAdapters);
                    break;
                }
                // All three fields go through Assertions.checkFieldNotMissing before the constructor runs.
                default: {
                    // Each check fails if its field stayed null, so a response lacking, say,
                    // totalCount stops here instead of building an object. An empty id list is not
                    // null and passes.
                    Assertions.checkFieldNotMissing(typeName, "__typename");
                    Assertions.checkFieldNotMissing(totalCount, "totalCount");
                    Assertions.checkFieldNotMissing(unpublishedNailIds, "unpublishedNailIds");
                    return new SalonCatalogListQuery.UserFavoriteNails(typeName, totalCount, unpublishedNailIds);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonCatalogListQuery.UserFavoriteNails value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        writer.name("totalCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
        // The list is written with the same ListAdapter over IntAdapter that fromJson uses, so the
        // output can be read back by this adapter.
        writer.name("unpublishedNailIds");
        (new ListAdapter<>(Adapters.IntAdapter)).toJson(writer, customScalarAdapters, value.unpublishedNailIds);
    }
}
