/*
 * Converts the shop object of the reservation-slot query to and from JSON, with a required
 * __typename and an optional reservation object. fromJson reads fields matched against
 * RESPONSE_NAMES until selectName yields an index outside 0 and 1, then builds the Shop. toJson
 * writes both names back in the same order, and the untyped override casts and delegates.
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

public enum ReservationResponseAdapter implements Adapter {
  INSTANCE;

  /**
   * Index 0 is __typename and index 1 is reservation; the switch below depends on this order.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "reservation");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ReservationSlotQuery.Shop) value);
  }

  @Override
  public ReservationSlotQuery.Shop fromJson(JsonReader assetReader,
                                                   CustomScalarAdapters typeAdapters) throws IOException {
    String _typename = null;
    ReservationSlotQuery.Reservation reservation = null;
    while (true) {
      switch (assetReader.selectName(RESPONSE_NAMES)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(assetReader, typeAdapters);
          break;
        case 1:
          // NullableAdapter lets a JSON null become a null reservation, and a non-null value is
          // read as a nested object by ShopAvailabilityResponseAdapter.
          reservation = (ReservationSlotQuery.Reservation) new NullableAdapter(new ObjectAdapter(ShopAvailabilityResponseAdapter.INSTANCE, false)).fromJson(assetReader, typeAdapters);
          break;
        default:
          // Only __typename is handed to Assertions.checkFieldNotMissing. reservation stays null when absent.
          Assertions.checkFieldNotMissing(_typename, "__typename");
          return new ReservationSlotQuery.Shop(
                  _typename,
                  reservation
          );
      }
    }
  }

  /**
   * reservation may be null here because the NullableAdapter writes a null for it, but value
   * itself must not be null.
   */
  public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final ReservationSlotQuery.Shop value) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    writer.name("reservation");
    // Uses the same nullable object adapter as fromJson, so a written reservation reads back
    // unchanged.
    new NullableAdapter(new ObjectAdapter(ShopAvailabilityResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservation);
  }
}
