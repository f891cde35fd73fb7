/*
 * Reads and writes the Shop object of ReservationStepTimeSlotQuery as the two JSON fields
 * __typename and reservation. INSTANCE is the only constant and serves as the shared adapter. The
 * reservation value goes through ConfigQueryAdapter2 inside a nullable wrapper in both directions.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationResponseAdapter4 implements JsonAdapter {
   INSTANCE;

   /**
    * The order sets the selectName indexes: 0 is __typename and 1 is reservation.
    */
   private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "reservation"});

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Object overload that casts and forwards, so a value that is not a Shop throws
      // ClassCastException.
      toJson(writer, customScalarAdapters, (ReservationStepTimeSlotQuery.Shop) value);
   }

   @Override
   public ReservationStepTimeSlotQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      ReservationStepTimeSlotQuery.Reservation reservation = null;

      while (true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               reservation = (ReservationStepTimeSlotQuery.Reservation) new WrapperAdapter(new NullableAdapter(ConfigQueryAdapter2.INSTANCE, false))
                  .fromJson(reader, customScalarAdapters);
               break;
            // Any index other than 0 or 1 ends the loop. Only typename is checked, so reservation
            // can stay null in the built Shop.
            default:
               Preconditions2.requireNonNullWithMessage(typename, "__typename");
               return new ReservationStepTimeSlotQuery.Shop(typename, reservation);
         }
      }
   }

   /**
    * Writes each name and then its value, in the same order as RESPONSE_NAMES.
    */
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationStepTimeSlotQuery.Shop value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("reservation");
      new WrapperAdapter(new NullableAdapter(ConfigQueryAdapter2.INSTANCE, false))
         .toJson(writer, customScalarAdapters, value.reservation);
   }
}
