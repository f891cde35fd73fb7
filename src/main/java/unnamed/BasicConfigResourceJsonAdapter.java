/*
 * Apollo adapter that turns a JSON object into a ReservationStaffQuery.Reservation and back.
 * fromJson reads fields by name in whatever order they arrive, hands the two nested objects to
 * IsFreeReservationAdapter and ReservableInfoAdapter, and checks only __typename after the loop.
 * toJson writes the three fields in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum BasicConfigResourceJsonAdapter implements Adapter<ReservationStaffQuery.Reservation> {
  INSTANCE;

    /**
     * The position of each name here is the case label that handles it in fromJson, so reordering
     * the list changes which local each value lands in.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "basicConfig",
      "resource"
  );

  @Override public ReservationStaffQuery.Reservation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    ReservationStaffQuery.BasicConfig basicConfig = null;
    ReservationStaffQuery.Resource resource = null;

    // A repeated key overwrites the earlier value, since each case just reassigns; a key that
    // never appears leaves its local null.
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Null is accepted; a present object goes through IsFreeReservationAdapter wrapped in ObjectAdapter.
        case 1: basicConfig = new NullableAdapter2<ReservationStaffQuery.BasicConfig>(new ObjectAdapter(IsFreeReservationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        // Null is accepted; a present object goes through ReservableInfoAdapter wrapped in ObjectAdapter.
        case 2: resource = new NullableAdapter2<ReservationStaffQuery.Resource>(new ObjectAdapter(ReservableInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: break loop;
      }
    }

    // Only __typename is required; basicConfig and resource may be null in the result.
    Preconditions2.requireNonNullWithMessage(typename,"__typename");

    return new ReservationStaffQuery.Reservation(
      typename, basicConfig, resource
    );
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationStaffQuery.Reservation value) throws IOException {
    // Every key is written even when its value is null, and null handling is left to
    // NullableAdapter2.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

    writer.name("basicConfig");
    new NullableAdapter2<ReservationStaffQuery.BasicConfig>(new ObjectAdapter(IsFreeReservationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.basicConfig);

    writer.name("resource");
    new NullableAdapter2<ReservationStaffQuery.Resource>(new ObjectAdapter(ReservableInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.resource);
  }
}
