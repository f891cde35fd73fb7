/*
 * Reads and writes the past-reservation object of the reservation top query as JSON. fromJson
 * matches each name against RESPONSE_NAMES, decodes __typename as a string and reservations as a
 * list, and builds the result once selectName yields an index other than 0 or 1. toJson writes
 * both names in the same order with the same adapters.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationsJsonAdapter implements Adapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "reservations"
    );

    @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casts and delegates to the typed overload; a value of any other type throws
        // ClassCastException.
        toJson(writer, customScalarAdapters, (ReservationTopQuery.BeautyPastReservation) value);
    }

    @Override public ReservationTopQuery.BeautyPastReservation fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename_ = null;
        List reservations_ = null;
        while (true) {
            int selectResponseName_ = reader.selectName(RESPONSE_NAMES);
            switch (selectResponseName_) {
                case 0: typename_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // The list itself has no outer NullableAdapter, but each element may be null, so
                // [null, {...}] decodes to a two-element list whose first entry is null.
                case 1: reservations_ = new ListAdapter(new NullableAdapter(new ObjectAdapter(ShopResponseAdapter3.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
                default:
                    // Both fields go through Assertions.checkFieldNotMissing before construction.
                    Assertions.checkFieldNotMissing(typename_, "__typename");
                    Assertions.checkFieldNotMissing(reservations_, "reservations");
                    return new ReservationTopQuery.BeautyPastReservation(
                        typename_,
                        reservations_
                    );
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ReservationTopQuery.BeautyPastReservation value) throws IOException {
        writer.name("__typename");
        // value must be non-null because its fields are read directly; the write order matches
        // RESPONSE_NAMES.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("reservations");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(ShopResponseAdapter3.INSTANCE, false))).toJson(writer, customScalarAdapters, value.reservations);
    }
}
