/*
 * Maps ShopSearchQuery.ReservableTimeSlot to and from JSON with three fields. fromJson reads names
 * in any order until an unlisted one appears. toJson writes __typename, time and status in that
 * fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TimeStatusAdapter implements JsonAdapter {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "time", "status");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      this.toJson(writer, customScalarAdapters, (ShopSearchQuery.ReservableTimeSlot)value);
   }

   public ShopSearchQuery.ReservableTimeSlot fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String time = null;
      // time and status use nullable adapters and stay null when absent; only __typename is
      // checked.
      Boolean status = null;

      while(true) {
         // For example, an object with only __typename and time yields a null status: indexes 0
         // and 1 fill two locals, then the next index falls to default.
         int index = reader.selectName(RESPONSE_NAMES);
         switch(index) {
            case 0:
               __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               time = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               status = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            default:
               Preconditions2.requireNonNullWithMessage(__typename, "__typename");
               return new ShopSearchQuery.ReservableTimeSlot(__typename, time, status);
         }
      }
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ShopSearchQuery.ReservableTimeSlot value) throws IOException {
      // Writes pairs only, with no beginObject or endObject; a null time or status is handed to
      // the nullable adapters.
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("time");
      CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.time);
      writer.name("status");
      CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.status);
   }
}
