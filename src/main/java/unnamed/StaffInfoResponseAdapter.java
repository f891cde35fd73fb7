/*
 * Converts the shop object of the reservation-error query to and from GraphQL JSON. Both
 * directions wrap the staff-info and reservation adapters in NullableAdapter around ObjectAdapter,
 * so each field is a nested object or JSON null. Reading gathers the three known keys until
 * selectName returns something else, and then builds the shop. Only __typename is required.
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

public enum StaffInfoResponseAdapter implements Adapter<ReservationErrorQuery.Shop> {
    INSTANCE;

    /**
     * The positions here are the indexes fromJson tests: 0 for __typename, 1 for staffInfo and 2
     * for reservation.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "staffInfo", "reservation"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.Shop value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("staffInfo");
        // The wrapping adapter writes JSON null when staffInfo is null; otherwise the staff
        // adapter writes the nested object.
        new NullableAdapter(new ObjectAdapter(StaffsResponseAdapter4.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staffInfo);
        writer.name("reservation");
        new NullableAdapter(new ObjectAdapter(ReservationConfigAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservation);
    }

    @Override
    public ReservationErrorQuery.Shop fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        ReservationErrorQuery.StaffInfo2 staffInfo = null;
        ReservationErrorQuery.Reservation reservation = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                staffInfo = (ReservationErrorQuery.StaffInfo2) new NullableAdapter(new ObjectAdapter(StaffsResponseAdapter4.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (selectName != 2) {
                // Any index other than 0, 1 or 2 ends the loop, and a key seen twice keeps its
                // last value.
                break;
            } else {
                reservation = (ReservationErrorQuery.Reservation) new NullableAdapter(new ObjectAdapter(ReservationConfigAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
        // staffInfo and reservation stay null when absent, but a missing __typename throws here
        // before the shop is built.
        Assertions.checkFieldNotMissing(typename, "__typename");
        return new ReservationErrorQuery.Shop(typename, staffInfo, reservation);
    }
}
