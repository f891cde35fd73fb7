/*
 * Converts UpcomingReservationQuery.FutureReservations to and from JSON using __typename and
 * reservations, both of which are required. fromJson loops over selectName until an index other
 * than 0 or 1 ends the object.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationsResponseAdapter implements JsonAdapter {

    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "reservations"});

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(writer, customScalarAdapters, (UpcomingReservationQuery.FutureReservations) obj);
    }

    @Override
    public UpcomingReservationQuery.FutureReservations fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        List list = null;
        while (true) {
            int i = jsonReader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (i != 1) {
                // The list adapter is not wrapped as nullable, so a missing reservations name
                // fails this check with the message reservations.
                Preconditions2.requireNonNullWithMessage(typename, "__typename");
                Preconditions2.requireNonNullWithMessage(list, "reservations");
                return new UpcomingReservationQuery.FutureReservations(typename, list);
            } else {
                // The list itself must be present but may hold null entries; each non-null entry
                // is read through ReservationDataAdapter2.
                list = new ListAdapter2(new NullableAdapter2(new ObjectAdapter(ReservationDataAdapter2.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UpcomingReservationQuery.FutureReservations value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("reservations");
        // Writes through writeList on the same adapter chain, keeping the shape that fromJson
        // reads.
        new ListAdapter2(new NullableAdapter2(new ObjectAdapter(ReservationDataAdapter2.INSTANCE, false))).writeList(writer, customScalarAdapters, value.reservations);
    }
}
