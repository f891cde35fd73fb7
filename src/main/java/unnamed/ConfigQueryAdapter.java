/*
 * Converts a SalonBasicConfigurationQuery.Reservation to and from JSON through the single
 * INSTANCE. fromJson reads keys in a loop and matches each one against RESPONSE_NAMES. It builds
 * the Reservation once selectName returns an index other than 0 or 1. toJson writes the same two
 * keys in the same order, and the nested basicConfig object goes through BasicConfigAdapter inside
 * a nullable object wrapper in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * basicConfig is the one field here that is not passed to Assertions.checkFieldNotMissing.
 */
public enum ConfigQueryAdapter implements Adapter<SalonBasicConfigurationQuery.Reservation> {
    INSTANCE;

    /**
     * The position of a key in this list is the index selectName returns, so 0 means __typename
     * and 1 means basicConfig; reordering the list would need the switch cases reordered to match.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "basicConfig"
    );

    @Override
    public SalonBasicConfigurationQuery.Reservation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both locals start null, so a key absent from the JSON leaves its value null; only
        // typeName is then rejected by the missing-field check.
        String typeName = null;
        SalonBasicConfigurationQuery.BasicConfig basicConfig = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    // If __typename appears twice, the later value overwrites the earlier one.
                    typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    // toJson builds the same NullableAdapter and ObjectAdapter wrapping, so keep both in step.
                    basicConfig = (new NullableAdapter<>(new ObjectAdapter<>(BasicConfigAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                    break;
                }
                // Only __typename goes through Assertions.checkFieldNotMissing. basicConfig stays null when its key never
                // appears.
                default: {
                    Assertions.checkFieldNotMissing(typeName, "__typename");
                    return new SalonBasicConfigurationQuery.Reservation(typeName, basicConfig);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonBasicConfigurationQuery.Reservation value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        // basicConfig is written even when it is null, since the nullable wrapper handles a null
        // value.
        writer.name("basicConfig");
        (new NullableAdapter<>(new ObjectAdapter<>(BasicConfigAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.basicConfig);
    }
}
