/*
 * Reads and writes a ReservationTopQuery.Shop1 as a JSON object holding a typename and an id
 * string. fromJson matches keys against RESPONSE_NAMES. At the first index that is neither 0 nor
 * 1, it checks both values and returns the Shop1 from inside the loop, so that return is the only
 * normal exit. toJson writes the two keys in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum IdResponseAdapter implements JsonAdapter {
    INSTANCE;
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[] {"__typename", "id"});

    @Override
    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, Object value2) throws IOException {
        // A value of another type fails this cast with ClassCastException.
        toJson(writer2, customScalarAdapters2, (ReservationTopQuery.Shop1) value2);
    }

    @Override
    public ReservationTopQuery.Shop1 fromJson(JsonReader2 reader2, CustomScalarAdapters customScalarAdapters2) throws IOException {
        String __typename = null;
        // Holds the value of the JSON key id, which is the name used in its check below.
        String shopId = null;
        while (true) {
            int name = reader2.selectName(RESPONSE_NAMES);
            if (name == 0) {
                __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
            } else if (name != 1) {
                // not null checker
                Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                Preconditions2.requireNonNullWithMessage(shopId, "id");
                return new ReservationTopQuery.Shop1(__typename, shopId);
            } else {
                shopId = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
            }
        }
    }

    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, ReservationTopQuery.Shop1 value2) throws IOException {
        writer2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.__typename);
        writer2.name("id");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.id);
    }
}
