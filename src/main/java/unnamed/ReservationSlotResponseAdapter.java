/*
 * Reads and writes ReservationSearchWithFilterQuery.Data as a JSON object with the keys
 * reservationSearchWithFilter and shop, handing each value to its own nullable adapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationSlotResponseAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * The list order defines the indexes that selectName returns, so it must match the case labels
   * in fromJson.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "reservationSearchWithFilter",
      "shop"
  );

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ReservationSearchWithFilterQuery.Data) value);
  }

  @Override
  public ReservationSearchWithFilterQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ReservationSearchWithFilterQuery.ReservationSearchResult __reservationSearchWithFilter = null;
    ReservationSearchWithFilterQuery.ShopDetail __shop = null;
    while (true) {
      // Each known key fills its local. Any other result from selectName ends the loop and builds
      // Data from what was read, so keys that never appeared stay null.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: __reservationSearchWithFilter = (ReservationSearchWithFilterQuery.ReservationSearchResult) new DelegatingAdapter(new NullableAdapter(ReservationsResponseAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        case 1: __shop = (ReservationSearchWithFilterQuery.ShopDetail) new DelegatingAdapter(new NullableAdapter(ReservationResponseAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: return new ReservationSearchWithFilterQuery.Data(__reservationSearchWithFilter, __shop);
      }
    }
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.Data value) throws IOException {
    // Both keys are always written, in the order of RESPONSE_NAMES, with null values handed to the
    // nullable adapters.
    writer.name("reservationSearchWithFilter");
    new DelegatingAdapter(new NullableAdapter(ReservationsResponseAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservationSearchWithFilter);
    writer.name("shop");
    new DelegatingAdapter(new NullableAdapter(ReservationResponseAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
  }
}
