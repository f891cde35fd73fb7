/*
 * Converts SalonTopQuery.ShopAvailabilities, which pairs __typename with a fragment, between JSON
 * and objects. fromJson reads __typename, rewinds the reader to the start of the same object, and
 * lets AvailabilityResponseAdapter read the fragment fields from it. toJson writes __typename and
 * then the fragment fields into that same object.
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

public enum TypenameOnlyAdapter implements Adapter {
    INSTANCE;
    /**
     * Only __typename is matched, so any other index ends the loop.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonTopQuery.ShopAvailabilities) value);
    }

    @Override
    public SalonTopQuery.ShopAvailabilities fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;

        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                break;
            }
        }

        // The fragment is read from the start of the same object
        jsonReader.rewind();
        // Without the rewind, the fragment adapter would start where the loop stopped and miss
        // fields already passed.
        ShopAvailabilityFragment shopAvailabilityFragment = (ShopAvailabilityFragment) AvailabilityResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);

        // The check runs after the fragment read, so a missing __typename fails only once the
        // fragment has been parsed.
        Assertions.checkFieldNotMissing(typename, "__typename");
        return new SalonTopQuery.ShopAvailabilities(typename, shopAvailabilityFragment);
    }

    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SalonTopQuery.ShopAvailabilities value) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);

        // No name is written before the fragment, so its fields sit flat in the same object next
        // to __typename.
        AvailabilityResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.shopAvailabilityFragment);
    }
}
