package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationMenuListQuery.BasicConfig: __typename and isFreeReservation.
 */
public enum MenuListBasicConfigAdapter implements JsonAdapter<ReservationMenuListQuery.BasicConfig> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isFreeReservation");

    @Override
    public ReservationMenuListQuery.BasicConfig fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Boolean isFreeReservation = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    isFreeReservation = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new ReservationMenuListQuery.BasicConfig(typename, isFreeReservation);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationMenuListQuery.BasicConfig value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("isFreeReservation");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFreeReservation);
    }
}
