/*
 * Converts a salon detail object with __typename, name, nameKana and salonSpeciality between JSON
 * and SalonTokushuResponse.SalonTokushuDetail through Apollo's Adapter interface. fromJson reads
 * fields by their position in RESPONSE_NAMES until an index outside 0 to 3 appears. It then
 * requires the three strings and lets salonSpeciality be null. SalonTokushuListAdapter handles the
 * nested speciality object in both directions.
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

public enum SalonInfoAdapter implements Adapter {
    INSTANCE;

    /**
     * Positions in this list are the switch cases in fromJson, so the order matters.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "name", "nameKana", "salonSpeciality");


    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object salonTokushuDetail) throws IOException {
        // The value is cast to the concrete type, so another type throws ClassCastException.
        toJson(jsonWriter, customScalarAdapters, (SalonTokushuResponse.SalonTokushuDetail) salonTokushuDetail);
    }


    @Override
    public SalonTokushuResponse.SalonTokushuDetail fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String name = null;
        String nameKana = null;
        SalonTokushuResponse.SalonTokushuList salonSpeciality = null;

        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);

            switch (selectName) {
                case 0:
                    // A repeated name overwrites the earlier value, so the last occurrence wins.
                    typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    nameKana = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    // A JSON null gives null. An object is read by SalonTokushuListAdapter.
                    salonSpeciality = (SalonTokushuResponse.SalonTokushuList) new NullableAdapter(
                            new ObjectAdapter(SalonTokushuListAdapter.INSTANCE, false)
                    ).fromJson(jsonReader, customScalarAdapters);

                    break;
                default:
                    // salonSpeciality is not checked, so the detail is still built when it is
                    // missing or null.
                    Assertions.checkFieldNotMissing(typename, "__typename");
                    Assertions.checkFieldNotMissing(name, "name");
                    Assertions.checkFieldNotMissing(nameKana, "nameKana");
                    return new SalonTokushuResponse.SalonTokushuDetail(typename, name, nameKana, salonSpeciality);
            }
        }
    }

    /**
     * Writes the four names and values in a fixed order, with no enclosing braces.
     */
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SalonTokushuResponse.SalonTokushuDetail salonTokushuDetail) throws IOException {
        jsonWriter.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, salonTokushuDetail.typename);

        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, salonTokushuDetail.name);

        jsonWriter.name("nameKana");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, salonTokushuDetail.nameKana);

        jsonWriter.name("salonSpeciality");
        new NullableAdapter(new ObjectAdapter(SalonTokushuListAdapter.INSTANCE, false))
        .toJson(jsonWriter, customScalarAdapters, salonTokushuDetail.salonSpeciality);
    }
}
