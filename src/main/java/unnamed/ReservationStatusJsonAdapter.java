/*
 * Reads and writes ReservationStepTimeSlotQuery.BasicConfig as a JSON object with three keys.
 * fromJson accepts the keys in any order, keeps the last value if a key repeats, and builds the
 * object once a name outside the list comes up. toJson always writes all three keys in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationStatusJsonAdapter implements JsonAdapter {
   INSTANCE;

   /**
    * The position of each name is the index that selectName returns, and fromJson branches on it,
    * so reordering this list changes which field a key fills.
    */
   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isFreeReservation", "reservationAdvanceDays");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer, customScalarAdapters, (ReservationStepTimeSlotQuery.BasicConfig) value);
   }

   @Override
   public ReservationStepTimeSlotQuery.BasicConfig fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      Integer reservationAdvanceDays = null;
      Boolean isFreeReservation = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         // Any index other than 0, 1 or 2 ends the loop. Only __typename and
         // reservationAdvanceDays are checked, so isFreeReservation may stay null.
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  FieldAssertions.checkFieldNotMissing(typename, "__typename");
                  FieldAssertions.checkFieldNotMissing(reservationAdvanceDays, "reservationAdvanceDays");
                  // The constructor arguments follow list order, not the order of the locals
                  // above.
                  return new ReservationStepTimeSlotQuery.BasicConfig(typename, isFreeReservation, reservationAdvanceDays);
               }

               reservationAdvanceDays = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
               continue;
            }

            isFreeReservation = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
            continue;
         }

         typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationStepTimeSlotQuery.BasicConfig value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("isFreeReservation");
      CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFreeReservation);
      writer.name("reservationAdvanceDays");
      CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.reservationAdvanceDays);
   }
}
