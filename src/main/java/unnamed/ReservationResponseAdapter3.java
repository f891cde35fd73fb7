/*
 * Apollo adapter for ReservationSearchWithFilterQuery.ShopDetail, which holds a __typename and
 * three optional nested objects. The nested objects are read by ConfigDataAdapter,
 * StaffsResponseAdapter and MenuResponseAdapter. fromJson collects fields by their RESPONSE_NAMES
 * index and builds the ShopDetail once the reader yields no further known key. toJson writes the
 * four keys in list order with matching adapter chains.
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

public enum ReservationResponseAdapter3 implements Adapter<ReservationSearchWithFilterQuery.ShopDetail> {
  /**
   * Single stateless instance shared by every caller.
   */
  INSTANCE;

  /**
   * Each name's index equals its case label in fromJson: __typename 0, reservation 1, staffInfo 2,
   * menus 3.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "reservation", "staffInfo", "menus");

  @Override public ReservationSearchWithFilterQuery.ShopDetail fromJson(JsonReader reader,
                                                                        CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    ReservationSearchWithFilterQuery.ReservationConfig reservation = null;
    ReservationSearchWithFilterQuery.StaffInfo2 staffInfo = null;
    ReservationSearchWithFilterQuery.ShopMenus menus = null;
    // Loops until reader.selectName returns something outside 0..3. A field that is never read keeps its
    // null start value.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // Plain StringAdapter, unlike the three nested fields, which all go through
          // NullableAdapter.
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 1:
          // NullableAdapter turns a JSON null into a null ReservationConfig; an object goes
          // through ObjectAdapter to ConfigDataAdapter. The false flag matches the one in toJson.
          reservation = new NullableAdapter<ReservationSearchWithFilterQuery.ReservationConfig>(new ObjectAdapter<ReservationSearchWithFilterQuery.ReservationConfig>(ConfigDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 2:
          staffInfo = new NullableAdapter<ReservationSearchWithFilterQuery.StaffInfo2>(new ObjectAdapter<ReservationSearchWithFilterQuery.StaffInfo2>(StaffsResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        case 3:
          menus = new NullableAdapter<ReservationSearchWithFilterQuery.ShopMenus>(new ObjectAdapter<ReservationSearchWithFilterQuery.ShopMenus>(MenuResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;

        // Only __typename goes through Assertions.checkFieldNotMissing before construction, so reservation, staffInfo and
        // menus may reach the constructor as null.
        default:

          Assertions.checkFieldNotMissing(__typename, "__typename");
          // Arguments follow RESPONSE_NAMES order regardless of the order the keys arrived in.
          return new ReservationSearchWithFilterQuery.ShopDetail(__typename, reservation, staffInfo, menus);
      }
    }
  }

  /**
   * Writes every key, null nested objects included, so the output always holds all four names in
   * RESPONSE_NAMES order.
   */
  @Override public void toJson(JsonWriter writer,
                               CustomScalarAdapters customScalarAdapters,
                               ReservationSearchWithFilterQuery.ShopDetail value) throws IOException {
    writer.name("__typename");
    // Reads value.typename, while fromJson's local is named __typename; the JSON key is __typename
    // in both places.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    writer.name("reservation");
    // Each nested chain mirrors its fromJson case, so a change to an adapter or a flag has to be
    // made in both places.
    new NullableAdapter<ReservationSearchWithFilterQuery.ReservationConfig>(new ObjectAdapter<ReservationSearchWithFilterQuery.ReservationConfig>(ConfigDataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservation);
    writer.name("staffInfo");
    new NullableAdapter<ReservationSearchWithFilterQuery.StaffInfo2>(new ObjectAdapter<ReservationSearchWithFilterQuery.StaffInfo2>(StaffsResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staffInfo);
    writer.name("menus");
    new NullableAdapter<ReservationSearchWithFilterQuery.ShopMenus>(new ObjectAdapter<ReservationSearchWithFilterQuery.ShopMenus>(MenuResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.menus);
  }
}
