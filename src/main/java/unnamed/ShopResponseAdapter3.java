/*
 * Apollo adapter that reads and writes ReservationTopQuery.Reservation1 as a JSON object with a
 * __typename string and a nullable shop object. The shop part goes to IdResponseAdapter through a
 * NullableAdapter wrapped around an ObjectAdapter. fromJson walks the object's names until
 * selectName returns neither known index, and toJson writes both names in a fixed order.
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

public enum ShopResponseAdapter3 implements Adapter {
    INSTANCE;
    
    /**
     * Order matters here: selectName reports an index into this list, and fromJson maps 0 to
     * __typename and 1 to shop.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "shop"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationTopQuery.Reservation1) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationTopQuery.Reservation1 beautyReservation) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, beautyReservation.__typename);
        writer.name("shop");
        // A null shop is written as JSON null by the NullableAdapter instead of being skipped.
        new NullableAdapter(new ObjectAdapter(IdResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, beautyReservation.shop);
    }

    @Override
    public ReservationTopQuery.Reservation1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        ReservationTopQuery.Shop1 shopIdentity = null;
        while (true) {
            // Example: {"__typename":"X","shop":null} gives 0, then 1 with a null shop, then some
            // other result, which builds Reservation1("X", null). A repeated name overwrites the
            // earlier value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // typename is passed to Assertions.checkFieldNotMissing with its field name before construction. shopIdentity
                // may still be null if "shop" never appeared.
                Assertions.checkFieldNotMissing(typename, "__typename");
                return new ReservationTopQuery.Reservation1(typename, shopIdentity);
            } else {
                shopIdentity = (ReservationTopQuery.Shop1) new NullableAdapter(new ObjectAdapter(IdResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
