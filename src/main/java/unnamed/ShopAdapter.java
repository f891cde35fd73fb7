/*
 * Reads and writes the data root of the reservation slot query. Its only field is shop, decoded
 * through ReservationResponseAdapter inside two nullable wrappers.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopAdapter implements JsonAdapter<ReservationSlotQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shop");

  @Override
  public ReservationSlotQuery.Data fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    ReservationSlotQuery.Shop shop = null;

    // Loops while the next name is shop. If the field never appears, shop stays null and Data is
    // still built, since nothing here requires it.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      shop = (ReservationSlotQuery.Shop) new NullableAdapter2<>(
          new NullableAdapter<>(ReservationResponseAdapter.INSTANCE, false)).
          fromJson(reader, customScalarAdapters);
    }

    return new ReservationSlotQuery.Data(shop);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationSlotQuery.Data value) throws IOException {
    writer.name("shop");
    new NullableAdapter2<>(
        new NullableAdapter<>(ReservationResponseAdapter.INSTANCE, false)).
        toJson(writer, customScalarAdapters, value.shop);
  }
}
