/*
 * Reads and writes the BasicConfig of a reservation search as a JSON object with two fields,
 * __typename and the nullable isFreeReservation. fromJson loops over field names, stores each
 * value by its index in RESPONSE_NAMES, and builds the object in the default branch.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FreeReservationAdapter implements JsonAdapter<ReservationSearchWithFilterQuery.BasicConfig> {
    INSTANCE;
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isFreeReservation");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.BasicConfig value) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.typename);
        jsonWriter.name("isFreeReservation");
        // The nullable Boolean adapter is used here, while __typename uses the plain string
        // adapter.
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.isFreeReservation);
    }

    @Override
    public ReservationSearchWithFilterQuery.BasicConfig fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        Boolean isFreeReservation = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    isFreeReservation = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Only __typename is checked. An absent isFreeReservation reaches the
                    // constructor as null.
                    Utils.checkNotNull(__typename, "__typename");
                    return new ReservationSearchWithFilterQuery.BasicConfig(__typename, isFreeReservation);
            }
        }
    }
}
