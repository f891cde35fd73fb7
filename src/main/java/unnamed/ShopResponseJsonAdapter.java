/*
 * Reads and writes the top-level data of the reservation staff query, whose only field is shop.
 * fromJson stores shop when the reader matches its name. It returns the Data as soon as selectName
 * gives any other result, with shop still null if it never appeared. toJson writes the shop name
 * and value through the same adapter chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopResponseJsonAdapter implements JsonAdapter<ReservationStaffQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "shop"
  );

  @Override
  public ReservationStaffQuery.Data fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    ReservationStaffQuery.Shop shop = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: shop = (ReservationStaffQuery.Shop) new NullableAdapter2<>(new NullableAdapter<>(ReservationDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: return new ReservationStaffQuery.Data(shop);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationStaffQuery.Data value) throws IOException {
    writer.name("shop");
    new NullableAdapter2<>(new NullableAdapter<>(ReservationDataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
  }
}
