/*
 * Reads and writes the NailDesign2 object of SalonCatalogDetailsQuery as JSON through Apollo's
 * Adapter interface. fromJson matches each incoming name against RESPONSE_NAMES, decodes the value
 * with a string, nullable-string or int adapter, and builds the object once the names run out.
 * toJson writes the same ten names in the same order. Neither method opens or closes a JSON
 * object, so the caller must already be positioned inside one.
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

public enum NailProductJsonAdapter implements Adapter {
    INSTANCE;

    /**
     * The position of each name is the index selectName returns and the switch in fromJson
     * matches. For example, "__typename" is 0, "color" is 6 and "art" is 9. Reordering this list
     * means renumbering the cases.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "serviceTime", "nailType", "nailPart", "taste", "season", "color", "design", "scene", "art"});

    private NailProductJsonAdapter() {
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Bridge for the untyped interface method; a value that is not a NailDesign2 throws
        // ClassCastException here.
        toJson(writer, customScalarAdapters, (SalonCatalogDetailsQuery.NailDesign2) value);
    }

    @Override
    public SalonCatalogDetailsQuery.NailDesign2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer serviceTime = null;
        String nailType = null;
        String nailPart = null;
        String taste = null;
        String season = null;
        String color = null;
        String design = null;
        String scene = null;
        String art = null;
        // Loops until selectName gives an index outside 0–9. If a name appears twice, the later
        // value overwrites the earlier one.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                // The default branch sits first but still runs only for indexes with no case, and
                // it is the only way out of the loop.
                default:
                    // Assertions.checkFieldNotMissing checks the seven fields read with Adapters.StringAdapter or Adapters.IntAdapter. taste, design and
                    // scene, read with Adapters.NullableStringAdapter, pass through as read and may stay null.
                    Assertions.checkFieldNotMissing(typename, "__typename");
                    Assertions.checkFieldNotMissing(serviceTime, "serviceTime");
                    Assertions.checkFieldNotMissing(nailType, "nailType");
                    Assertions.checkFieldNotMissing(nailPart, "nailPart");
                    Assertions.checkFieldNotMissing(season, "season");
                    Assertions.checkFieldNotMissing(color, "color");
                    Assertions.checkFieldNotMissing(art, "art");
                    // The argument order matches RESPONSE_NAMES, so serviceTime is the second
                    // argument and art the last.
                    return new SalonCatalogDetailsQuery.NailDesign2(typename, serviceTime, nailType, nailPart, taste, season, color, design, scene, art);
                case 9:
                    art = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    scene = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    design = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    color = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    season = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    taste = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    nailPart = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    nailType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    serviceTime = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // case 0 is last, so falling off the end of the switch acts as its break. A case
                // added after it would need an explicit break.
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes every field, including the three nullable ones, which NullableStringAdapter emits as
     * JSON null when they are null. The output order follows RESPONSE_NAMES, so a round trip
     * through fromJson hits each case once.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonCatalogDetailsQuery.NailDesign2 nailDesign) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, nailDesign.__typename);
        writer.name("serviceTime");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, nailDesign.serviceTime);
        writer.name("nailType");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, nailDesign.nailType);
        writer.name("nailPart");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, nailDesign.nailPart);
        writer.name("taste");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, nailDesign.taste);
        writer.name("season");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, nailDesign.season);
        writer.name("color");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, nailDesign.color);
        writer.name("design");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, nailDesign.design);
        writer.name("scene");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, nailDesign.scene);
        writer.name("art");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, nailDesign.art);
    }
}
