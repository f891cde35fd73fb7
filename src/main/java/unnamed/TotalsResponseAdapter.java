/*
 * Converts a SalonTopQuery.ReviewAggregation to and from JSON with Apollo's reader and writer,
 * using __typename as a String, totalCount as an Int and totalEvaluation as a Double. fromJson
 * reads names in any order until selectName yields an index outside 0 to 2, then requires all
 * three values and builds the object. toJson writes the three name and value pairs in a fixed
 * order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TotalsResponseAdapter implements Adapter {
    INSTANCE;
    
    /**
     * The list order sets the indices selectName returns: 0 is __typename, 1 is totalCount and 2 is
     * totalEvaluation.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "totalEvaluation");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Bridge for the untyped Adapter method; a value of any other type fails the cast with
        // ClassCastException.
        toJson(writer, customScalarAdapters, (SalonTopQuery.ReviewAggregation) value);
    }

    @Override
    public SalonTopQuery.ReviewAggregation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        Double d = null;
        while (true) {
            // For {"totalCount":3,"__typename":"X","totalEvaluation":4.5} the loop gets 1, 0 and 2
            // and fills num=3, str="X" and d=4.5 before a further index ends it; a repeated key
            // overwrites the earlier value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 2) {
                Assertions.checkFieldNotMissing(str, "__typename");
                Assertions.checkFieldNotMissing(num, "totalCount");
                Assertions.checkFieldNotMissing(d, "totalEvaluation");
                return new SalonTopQuery.ReviewAggregation(str, num, d);
            } else {
                d = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.ReviewAggregation reviewAggregation) throws IOException {
        // Only the names and values are written; opening and closing the JSON object is left to
        // the caller.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, reviewAggregation.typename);
        writer.name("totalCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, reviewAggregation.totalCount);
        writer.name("totalEvaluation");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, reviewAggregation.totalEvaluation);
    }
}
