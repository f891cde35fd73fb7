/*
 * Converts the top-level data of the reservation error query, a single nullable shop object that
 * StaffInfoResponseAdapter parses and writes. fromJson loops until the name lookup returns
 * anything other than 0 and then builds the result, so an absent shop key gives a null shop.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopResponseAdapter implements Adapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "shop"
  );

  @Override public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // A value of any other type fails the cast with ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationErrorQuery.Data) value);
  }

  @Override public ReservationErrorQuery.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    ReservationErrorQuery.Shop shop = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: shop = (ReservationErrorQuery.Shop) new NullableAdapter(new ObjectAdapter(StaffInfoResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default:
          return new ReservationErrorQuery.Data(shop);
      }
    }
  }

  public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.Data value) throws IOException {
    // Writes only the key and its value; opening and closing the object is up to the caller.
    writer.name("shop");
    new NullableAdapter(new ObjectAdapter(StaffInfoResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
  }
}
