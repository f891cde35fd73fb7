/*
 * Converts the shop object of SalonMenuListQuery between JSON and SalonMenuListQuery.Shop through
 * Apollo's Adapter interface. fromJson reads fields by their position in RESPONSE_NAMES until an
 * unmatched index appears. It then checks that __typename, name, nameKana and genreId were present
 * before building the Shop, while menuRemarks and menus may stay null. The menus object goes to
 * ShopMenuAdapter in both directions, and toJson writes all six fields in list order.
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

public enum SalonDetailAdapter implements Adapter {
    INSTANCE;
    /**
     * Each name's position here is its case number in fromJson, so reordering or inserting names
     * changes which field each case reads.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "name", "nameKana", "genreId", "menuRemarks", "menus");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast is unchecked, so any other type throws ClassCastException.
        toJson(jsonWriter, customScalarAdapters, (SalonMenuListQuery.Shop) value);
    }

    @Override
    public SalonMenuListQuery.Shop fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts as null so that the checks after the loop can detect a required field
        // the JSON left out.
        String typename = null;
        String name = null;
        String nameKana = null;
        Integer genreId = null;
        String menuRemarks = null;
        SalonMenuListQuery.Menus2 menus = null;

        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            switch (selectName) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    nameKana = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    genreId = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // menuRemarks uses the nullable string adapter, so a JSON null is accepted
                    // here but not for the fields read with StringAdapter.
                    menuRemarks = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // NullableAdapter turns a JSON null into null. Otherwise ObjectAdapter reads
                    // the nested object with ShopMenuAdapter.
                    menus = (SalonMenuListQuery.Menus2) new NullableAdapter(new ObjectAdapter(ShopMenuAdapter.INSTANCE, false))
                            .fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // This case is reached for any index outside 0 to 5 and ends this object. The
                    // return also leaves the loop. menuRemarks and menus are not checked.
                    Assertions.checkFieldNotMissing(typename, "__typename");
                    Assertions.checkFieldNotMissing(name, "name");
                    Assertions.checkFieldNotMissing(nameKana, "nameKana");
                    Assertions.checkFieldNotMissing(genreId, "genreId");
                    return new SalonMenuListQuery.Shop(typename, name, nameKana, genreId, menuRemarks, menus);
            }
        }
    }

    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SalonMenuListQuery.Shop value) throws IOException {
        jsonWriter.name("__typename");
        // One string adapter serves all three string fields.
        Adapter jsonAdapter = Adapters.StringAdapter;
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename);

        jsonWriter.name("name");
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, value.name);

        jsonWriter.name("nameKana");
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, value.nameKana);

        jsonWriter.name("genreId");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, value.genreId);

        jsonWriter.name("menuRemarks");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.menuRemarks);

        jsonWriter.name("menus");
        // A null menus value is written as JSON null. A new wrapper adapter is built on each call.
        new NullableAdapter(new ObjectAdapter(ShopMenuAdapter.INSTANCE, false))
                .toJson(jsonWriter, customScalarAdapters, value.menus);
    }
}
