/*
 * Stateless JSON adapter for ReservationStaffQuery.Shop, held in a single enum constant. fromJson
 * collects the two known response names into locals in whatever order they come and then builds
 * the Shop; toJson writes __typename and then reservation. Both directions pass reservation
 * through the same nested nullable wrappers around BasicConfigResourceJsonAdapter, and a
 * reservation name that never appears leaves the value null.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationDataAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "reservation");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationStaffQuery.Shop) value);
    }

    @Override
    public ReservationStaffQuery.Shop fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        String str = null;
        ReservationStaffQuery.Reservation reservation = null;
        while (true) {
            // selectName gives the position of the current name in RESPONSE_NAMES; any value other
            // than 0 or 1 ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = CommonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
            } else if (index != 1) {
                break;
            } else {
                reservation = (ReservationStaffQuery.Reservation) new NullableAdapter2(new NullableAdapter(BasicConfigResourceJsonAdapter.INSTANCE, false)).fromJson(reader, adapters);
            }
        }
        // __typename must have been read; reservation may still be null.
        FieldAssertions.requireNonNullWithMessage(str, "__typename");
        return new ReservationStaffQuery.Shop(str, reservation);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationStaffQuery.Shop shop) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, shop.__typename);
        writer.name("reservation");
        new NullableAdapter2(new NullableAdapter(BasicConfigResourceJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, shop.reservation);
    }
}
