/*
 * Converts ReservationMenuListQuery.Shop to and from JSON across six names. fromJson chains index
 * tests on selectName, storing each value through its adapter, until an index outside 0 to 5 ends
 * the object and the four required fields are checked. toJson writes all six names in the same
 * order with the same adapters.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopInfoResponseAdapter implements JsonAdapter {

    INSTANCE;

    /**
     * The position of each name is the index tested in fromJson; the write order in toJson follows
     * it too.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "name", "nameKana",
            "genreId", "menuRemarks", "reservation"});

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationMenuListQuery.Shop) obj);
    }

    @Override
    public ReservationMenuListQuery.Shop fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String name = null;
        String nameKana = null;
        Integer genreId = null;
        String menuRemarks = null;
        ReservationMenuListQuery.Reservation reservation = null;
        while (true) {
            int i = jsonReader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (i == 1) {
                name = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (i == 2) {
                nameKana = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (i == 3) {
                // genreId is read with INT_ADAPTER into a boxed Integer, so an absent value stays
                // null for the check below.
                genreId = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (i == 4) {
                // menuRemarks uses the nullable string adapter and is never checked, so it may be
                // absent or null.
                menuRemarks = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (i != 5) {
                // For example, a shop with name, nameKana and genreId but no menuRemarks or
                // reservation returns a Shop with both of those null; a missing genreId fails with
                // the message genreId.
                Preconditions2.requireNonNullWithMessage(typename, "__typename");
                Preconditions2.requireNonNullWithMessage(name, "name");
                Preconditions2.requireNonNullWithMessage(nameKana, "nameKana");
                Preconditions2.requireNonNullWithMessage(genreId, "genreId");
                return new ReservationMenuListQuery.Shop(typename, name, nameKana, genreId, menuRemarks, reservation);
            } else {
                // Index 5 lands here; the reservation is nullable and read through
                // ConfigResponseAdapter.
                reservation = (ReservationMenuListQuery.Reservation) new NullableAdapter2(new ObjectAdapter(ConfigResponseAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationMenuListQuery.Shop value) throws IOException {
        // Writes all six names in RESPONSE_NAMES order, including menuRemarks and reservation when
        // they are null.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("name");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
        writer.name("nameKana");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.nameKana);
        writer.name("genreId");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.genreId);
        writer.name("menuRemarks");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.menuRemarks);
        writer.name("reservation");
        new NullableAdapter2(new ObjectAdapter(ConfigResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservation);
    }
}
