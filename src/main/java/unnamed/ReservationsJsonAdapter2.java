/*
 * Reads and writes a SalonPastReservation, made of a required __typename string and a required
 * list of reservations. Each list element may be null and is otherwise handled by
 * ShopResponseAdapter4. The loop in fromJson assigns fields by their index in RESPONSE_NAMES and
 * stops at the first other index, checking both fields before construction.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationsJsonAdapter2 implements JsonAdapter<ReservationTopQuery.SalonPastReservation> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "reservations");

    @Override
    public ReservationTopQuery.SalonPastReservation fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        List<ReservationTopQuery.Reservation2> reservations = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The same adapter chain is rebuilt in toJson, so any change to element
                    // handling must be made in both places.
                    reservations = new ListAdapter2<>(new NullableAdapter2<>(new ObjectAdapterWrapper<>(ShopResponseAdapter4.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(reservations, "reservations");
                    return new ReservationTopQuery.SalonPastReservation(__typename, reservations);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationTopQuery.SalonPastReservation value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("reservations");
        new ListAdapter2<>(new NullableAdapter2<>(new ObjectAdapterWrapper<>(ShopResponseAdapter4.INSTANCE, false))).writeList(writer, customScalarAdapters, value.reservations);
    }
}
