/*
 * JSON adapter for ReservationErrorQuery.DealMenuList. It reads __typename, rewinds, then hands
 * the whole object to ServiceItemAdapter for the deal menu item. Writing follows the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ItemResponseAdapter implements JsonAdapter {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      toJson(writer, adapters, (ReservationErrorQuery.DealMenuList)value);
   }

   @Override
   public ReservationErrorQuery.DealMenuList fromJson(JsonReader2 reader, CustomScalarAdapters adapters) throws IOException {
      String typename = null;

      // Only index 0, the __typename entry, keeps the loop going, and any other result ends it.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
      }

      // Without the rewind, the item adapter would start after the field already consumed.
      reader.rewind();
      // The result must be a SalonDealMenuItem, or the cast throws ClassCastException.
      SalonDealMenuItem dealMenuItem = (SalonDealMenuItem) ServiceItemAdapter.INSTANCE.fromJson(reader, adapters);
      // Checked only after parsing, so an absent __typename fails at this point.
      Preconditions2.checkFieldPresent(typename, "__typename");
      return new ReservationErrorQuery.DealMenuList(typename, dealMenuItem);
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, ReservationErrorQuery.DealMenuList value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, adapters, value.typename);
      ServiceItemAdapter.INSTANCE.toJson(writer, adapters, value.dealMenuItem);
   }
}
