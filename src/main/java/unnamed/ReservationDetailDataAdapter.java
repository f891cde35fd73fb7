package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationDetailQuery.Data: the reservations found by the filter and, unless
 * skipped, the member's favorite shops.
 */
public enum ReservationDetailDataAdapter implements JsonAdapter<ReservationDetailQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("reservationSearchWithFilter", "userFavoriteShops");

    @Override
    public ReservationDetailQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ReservationDetailQuery.ReservationSearchWithFilter reservationSearchWithFilter = null;
        ReservationDetailQuery.UserFavoriteShops userFavoriteShops = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    reservationSearchWithFilter = (ReservationDetailQuery.ReservationSearchWithFilter) new NullableAdapter2(
                            new NullableAdapter(ReservationSearchWithFilterAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    userFavoriteShops = (ReservationDetailQuery.UserFavoriteShops) new NullableAdapter2(
                            new NullableAdapter(UnpublishedShopsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new ReservationDetailQuery.Data(reservationSearchWithFilter, userFavoriteShops);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.Data value) throws IOException {
        writer.name("reservationSearchWithFilter");
        new NullableAdapter2(new NullableAdapter(ReservationSearchWithFilterAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.reservationSearchWithFilter);
        writer.name("userFavoriteShops");
        new NullableAdapter2(new NullableAdapter(UnpublishedShopsAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.userFavoriteShops);
    }
}
