/*
 * Converts one reservation record of the reservation search query between JSON and
 * ReservationRecord. Reading walks the object's fields in any order and stores each known field in
 * a local. On the first unmatched name it checks that __typename, reservationId, reservationStatus
 * and menus were all seen, then builds the record; shop and staff may stay null. Writing emits all
 * six fields in a fixed order, with shop and staff going through a nullable wrapper and menus
 * through a plain object adapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationAdapter implements JsonAdapter<ReservationSearchWithFilterQuery.ReservationRecord> {

  INSTANCE;

  /**
   * Positions here match the switch cases in fromJson, so reordering the list changes which local
   * each field fills.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "reservationId", "reservationStatus", "shop", "staff", "menus");

  @Override
  public ReservationSearchWithFilterQuery.ReservationRecord fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    // Holds the JSON field reservationId.
    String bookingId = null;
    ReservationStatus reservationStatus = null;
    ReservationSearchWithFilterQuery.ShopSummary shopSummary = null;
    ReservationSearchWithFilterQuery.StaffSummary staffSummary = null;
    ReservationSearchWithFilterQuery.ReservationMenus reservationMenus = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          bookingId = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // The status goes through RawValueAdapter rather than a string adapter, which yields a
          // ReservationStatus directly.
          reservationStatus = RawValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          shopSummary = (ReservationSearchWithFilterQuery.ShopSummary)new NullableAdapter2(new ObjectFieldAdapter(ShopExResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 4:
          staffSummary = (ReservationSearchWithFilterQuery.StaffSummary)new NullableAdapter2(new ObjectFieldAdapter(StaffSummaryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 5:
          // Unlike shop and staff, this field is not wrapped in NullableAdapter2, and the record
          // requires it below.
          reservationMenus = (ReservationSearchWithFilterQuery.ReservationMenus)new ObjectFieldAdapter(DealMenuDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
        default:
          // Each check names the JSON field, not the local, so a missing reservationId is reported
          // under that name.
          FieldAssertions.checkNotNull$apollo_runtime(__typename, "__typename");
          FieldAssertions.checkNotNull$apollo_runtime(bookingId, "reservationId");
          FieldAssertions.checkNotNull$apollo_runtime(reservationStatus, "reservationStatus");
          FieldAssertions.checkNotNull$apollo_runtime(reservationMenus, "menus");
          return new ReservationSearchWithFilterQuery.ReservationRecord(__typename, bookingId, reservationStatus, shopSummary, staffSummary, reservationMenus);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.ReservationRecord value) throws IOException {
    // Field names are written in the same order as RESPONSE_NAMES.
    writer.name("__typename");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("reservationId");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.reservationId);
    writer.name("reservationStatus");
    RawValueAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.reservationStatus);
    writer.name("shop");
    new NullableAdapter2(new ObjectFieldAdapter(ShopExResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    writer.name("staff");
    new NullableAdapter2(new ObjectFieldAdapter(StaffSummaryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staff);
    writer.name("menus");
    new ObjectFieldAdapter(DealMenuDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.menus);
  }
}
