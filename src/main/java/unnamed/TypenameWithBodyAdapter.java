/*
 * Singleton JSON adapter for ReservationStaffQuery.DealMenuList. It pairs a __typename with a
 * SalonDealMenuItem that ServiceItemAdapter reads from, and writes into, the same JSON object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameWithBodyAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ReservationStaffQuery.DealMenuList) value);
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationStaffQuery.DealMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    // The menu item's fields go into the same object right after __typename, not under a separate
    // name.
    ServiceItemAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonDealMenuItem);
  }

  @Override
  public ReservationStaffQuery.DealMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    String typename = null;
    // Reads __typename for as long as it is the next matched name. rewind is then called before
    // ServiceItemAdapter reads the item from the same reader.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
	    typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    SalonDealMenuItem salonDealMenuItem = (SalonDealMenuItem) ServiceItemAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // __typename is checked only after the item has been read, so a missing name fails after the
    // item is parsed.
    Assertions.requireNonNullWithMessage(typename, "__typename");
    return new ReservationStaffQuery.DealMenuList(typename, salonDealMenuItem);
  }
}
