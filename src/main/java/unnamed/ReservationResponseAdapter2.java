/*
 * Converts one ReservationHistoryQuery.Reservation to and from JSON across eight names. fromJson
 * loops over selectName, decoding each matched name with its own adapter: strings through
 * STRING_ADAPTER, the status through RawValueAdapter, and shop, staff and menus through nested
 * object adapters. An index outside 0 to 7 ends the object; the required fields are then checked
 * and the record is built. toJson writes the same eight names with the same adapters, so output
 * read back yields the same shape.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationResponseAdapter2 implements JsonAdapter {

    INSTANCE;

    /**
     * The index positions drive the switch in fromJson and match the write order in toJson;
     * reordering one without the other sends values to the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "reservationId",
            "reservationStatus", "visitDate", "startTime", "shop", "staff", "menus"});

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationHistoryQuery.Reservation) obj);
    }

    @Override
    public ReservationHistoryQuery.Reservation fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All eight fields start null so the checks below can tell which required names never
        // appeared.
        String reservationId = null;
        String typename = null;
        ReservationStatus reservationStatus = null;
        String visitDate = null;
        String startTime = null;
        ReservationHistoryQuery.Shop shop = null;
        ReservationHistoryQuery.Staff2 staff = null;
        ReservationHistoryQuery.Menus2 menus = null;
        while (true) {
            // A repeated name overwrites the earlier value; any index other than 0 to 7 ends the
            // object.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    reservationId = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    // The status is decoded by RawValueAdapter into a ReservationStatus rather
                    // than kept as a plain string.
                    reservationStatus = RawValueAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    visitDate = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    startTime = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // shop and staff are wrapped in NullableAdapter2 and may be null; menus below
                    // is not wrapped and is required.
                    shop = (ReservationHistoryQuery.Shop) new NullableAdapter2(new ObjectAdapter(ShopDetailJsonAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    staff = (ReservationHistoryQuery.Staff2) new NullableAdapter2(new ObjectAdapter(NamedNodeAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    menus = (ReservationHistoryQuery.Menus2) new ObjectAdapter(DealMenuResponseAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Six fields must be present, while shop and staff may be missing or null. For
                    // example, a payload with every name except staff returns a Reservation with
                    // staff null, while one without visitDate stops at that check with the message
                    // visitDate.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(reservationId, "reservationId");
                    Preconditions2.requireNonNullWithMessage(reservationStatus, "reservationStatus");
                    Preconditions2.requireNonNullWithMessage(visitDate, "visitDate");
                    Preconditions2.requireNonNullWithMessage(startTime, "startTime");
                    Preconditions2.requireNonNullWithMessage(menus, "menus");
                    return new ReservationHistoryQuery.Reservation(typename, reservationId, reservationStatus, visitDate, startTime, shop, staff, menus);
            }
        }
    }

    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationHistoryQuery.Reservation value) throws IOException {
        // Writes all eight names in RESPONSE_NAMES order, including shop and staff when they are
        // null.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("reservationId");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.reservationId);
        writer.name("reservationStatus");
        RawValueAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.reservationStatus);
        writer.name("visitDate");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitDate);
        writer.name("startTime");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.startTime);
        writer.name("shop");
        new NullableAdapter2(new ObjectAdapter(ShopDetailJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
        writer.name("staff");
        new NullableAdapter2(new ObjectAdapter(NamedNodeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staff);
        writer.name("menus");
        new ObjectAdapter(DealMenuResponseAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.menus);
    }
}
