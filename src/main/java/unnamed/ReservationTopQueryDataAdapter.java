package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationTopQuery.Data: the shop, and the member's latest past reservation at
 * any beauty salon and at this salon. Each of the three may be null.
 */
public enum ReservationTopQueryDataAdapter implements JsonAdapter<ReservationTopQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("shop", "beautyPastReservation", "salonPastReservation");

    @Override
    public ReservationTopQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ReservationTopQuery.Shop shop = null;
        ReservationTopQuery.BeautyPastReservation beautyPastReservation = null;
        ReservationTopQuery.SalonPastReservation salonPastReservation = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    shop = (ReservationTopQuery.Shop) new NullableAdapter2(new NullableAdapter(ShopJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    beautyPastReservation = (ReservationTopQuery.BeautyPastReservation) new NullableAdapter2(new NullableAdapter(ReservationsJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    salonPastReservation = (ReservationTopQuery.SalonPastReservation) new NullableAdapter2(new NullableAdapter(ReservationsJsonAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new ReservationTopQuery.Data(shop, beautyPastReservation, salonPastReservation);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationTopQuery.Data value) throws IOException {
        writer.name("shop");
        new NullableAdapter2(new NullableAdapter(ShopJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
        writer.name("beautyPastReservation");
        new NullableAdapter2(new NullableAdapter(ReservationsJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.beautyPastReservation);
        writer.name("salonPastReservation");
        new NullableAdapter2(new NullableAdapter(ReservationsJsonAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.salonPastReservation);
    }
}
