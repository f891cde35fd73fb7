/*
 * Converts SalonTopBusinessHoursQuery.Shop to and from JSON. fromJson reads __typename and an
 * optional reservation in any order. The reservation is decoded by ReservationItemAdapter, wrapped
 * in ObjectAdapter and then NullableAdapter. toJson writes both fields in list order through the
 * same chain, so a null reservation is written as null.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationAdapter2 implements JsonAdapter<SalonTopBusinessHoursQuery.Shop> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "reservation");

    @Override
    public SalonTopBusinessHoursQuery.Shop fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        SalonTopBusinessHoursQuery.Reservation reservation = null;

        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The NullableAdapter is raw, so fromJson returns Object and the cast is
                    // needed. A JSON null yields null here.
                    reservation = (SalonTopBusinessHoursQuery.Reservation)
                            new NullableAdapter(new ObjectAdapter(ReservationItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                // Only __typename is required. reservation stays null whether the key was missing
                // or its value was null.
                default:
                    Preconditions.requireNonNullWithMessage(__typename, "__typename");
                    return new SalonTopBusinessHoursQuery.Shop(__typename, reservation);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonTopBusinessHoursQuery.Shop value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("reservation");
        new NullableAdapter(new ObjectAdapter(ReservationItemAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.reservation);
    }
}
