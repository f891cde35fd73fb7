package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SalonInfoAdapter implements j5 {
    INSTANCE;

    /**
     * Positions here are the case numbers in fromJson, so reordering the names would send values
     * to the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "name", "nameKana", "salonSpeciality");


    @Override
    public void toJson(b92 jsonWriter, wn0 customScalarAdapters, Object salonTokushuDetail) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonTokushuResponse.SalonTokushuDetail) salonTokushuDetail);
    }


    @Override
    public SalonTokushuResponse.SalonTokushuDetail fromJson(o82 jsonReader, wn0 customScalarAdapters) throws IOException {
        String typename = null;
        String name = null;
        String nameKana = null;
        SalonTokushuResponse.SalonTokushuList salonSpeciality = null;

        while (true) {
            int selectName = jsonReader.i0(RESPONSE_NAMES);

            // Cases 0 to 3 each read one field, and any other index finishes the object.
            switch (selectName) {
                case 0:
                    typename = (String) k5.a.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) k5.a.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    nameKana = (String) k5.a.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    salonSpeciality = (SalonTokushuResponse.SalonTokushuList) new wf3(
                            new bg3(SalonTokushuListAdapter.INSTANCE, true)
                    ).fromJson(jsonReader, customScalarAdapters);

                    break;
                default:
                    // The three string fields are checked. salonSpeciality is not, so it may be
                    // null when absent.
                    ik.a(typename, "__typename");
                    ik.a(name, "name");
                    ik.a(nameKana, "nameKana");
                    return new SalonTokushuResponse.SalonTokushuDetail(typename, name, nameKana, salonSpeciality);
            }
        }
    }

    /**
     * Writes the fields in RESPONSE_NAMES order and reuses one adapter for the three string
     * fields.
     */
    public void toJson(b92 jsonWriter, wn0 customScalarAdapters, SalonTokushuResponse.SalonTokushuDetail salonTokushuDetail) throws IOException {
        jsonWriter.G("__typename");
        j5 stringAdapter = k5.a;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, salonTokushuDetail.typename);

        jsonWriter.G("name");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, salonTokushuDetail.name);

        jsonWriter.G("nameKana");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, salonTokushuDetail.nameKana);

        jsonWriter.G("salonSpeciality");
        new wf3(new bg3(SalonTokushuListAdapter.INSTANCE, true))
        .toJson(jsonWriter, customScalarAdapters, salonTokushuDetail.salonSpeciality);
    }
}
