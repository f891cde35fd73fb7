/*
 * Serializes a LocationFilter field by field, while reading is not supported and fromJson always
 * throws. Each of the four fields is written only when it holds Optional.Present, so an absent
 * field leaves no key at all rather than a null.
 */
package unnamed;

import java.io.IOException;

public enum ReservationRequestJsonAdapter implements JsonAdapter {
   INSTANCE;

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer, customScalarAdapters, (LocationFilter) value);
   }

   @Override
   public LocationFilter fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      throw new IllegalStateException("Input type used in output position");
   }

   /**
    * Keys go out in a fixed order (serviceIds, staffId, visitDate, visitTime), and no object
    * braces are written here.
    */
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, LocationFilter value) throws IOException {
      // With serviceIds present and staffId absent, only the serviceIds key and its list are
      // written before moving on to visitDate.
      if (value.serviceIds instanceof Optional.Present) {
         writer.name("serviceIds");
         (new OptionalAdapter(new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_INT_ADAPTER))))
            .toJson(writer, customScalarAdapters, value.serviceIds);
      }

      if (value.staffId instanceof Optional.Present) {
         writer.name("staffId");
         (new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER))
            .toJson(writer, customScalarAdapters, value.staffId);
      }

      if (value.visitDate instanceof Optional.Present) {
         writer.name("visitDate");
         (new OptionalAdapter(CommonAdapters.NULLABLE_ANY_ADAPTER))
            .toJson(writer, customScalarAdapters, value.visitDate);
      }

      if (value.visitTime instanceof Optional.Present) {
         writer.name("visitTime");
         (new OptionalAdapter(CommonAdapters.NULLABLE_ANY_ADAPTER))
            .toJson(writer, customScalarAdapters, value.visitTime);
      }

   }
}
