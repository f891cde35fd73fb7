/*
 * Converts a deal menu list between JSON and objects. The type name sits in the same object as the
 * fields of a salon deal menu item, and ServiceItemAdapter writes and reads that item.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDataAdapter implements JsonAdapter<ReservationStepTimeSlotQuery.DealMenuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override 
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationStepTimeSlotQuery.DealMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    ServiceItemAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonDealMenuItem);
  }

  @Override 
  public ReservationStepTimeSlotQuery.DealMenuList fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: {
          // Rewinding lets the item adapter read the object from its start, including fields
          // already passed here.
          reader.rewind();
          SalonDealMenuItem salonDealMenuItem = (SalonDealMenuItem) ServiceItemAdapter.INSTANCE.fromJson(reader,
              customScalarAdapters);
          // The type name is checked only after the item has been read.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          return new ReservationStepTimeSlotQuery.DealMenuList(typename, salonDealMenuItem);
        }
      }
    }
  }
}
