package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes SalonTopBusinessHoursQuery.Reservation: __typename and the shop's
 * availabilities, which may be null.
 */
public enum ReservationItemAdapter implements JsonAdapter<SalonTopBusinessHoursQuery.Reservation> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shopAvailabilities");

    @Override
    public SalonTopBusinessHoursQuery.Reservation fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        SalonTopBusinessHoursQuery.ShopAvailabilities shopAvailabilities = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    shopAvailabilities = (SalonTopBusinessHoursQuery.ShopAvailabilities) new NullableAdapter2(
                            new NullableAdapter(BusinessHoursAvailabilitiesAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new SalonTopBusinessHoursQuery.Reservation(typename, shopAvailabilities);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopBusinessHoursQuery.Reservation value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("shopAvailabilities");
        new NullableAdapter2(new NullableAdapter(BusinessHoursAvailabilitiesAdapter.INSTANCE, true))
                .toJson(writer, customScalarAdapters, value.shopAvailabilities);
    }
}
