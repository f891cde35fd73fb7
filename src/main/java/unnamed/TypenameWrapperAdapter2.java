/*
 * Reads and writes SpecialMenuList, which pairs a required __typename with a SalonSpecialMenuItem
 * that ShopAdapter4 reads from the same JSON object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameWrapperAdapter2 implements JsonAdapter<ReservationErrorQuery.SpecialMenuList> {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

   @Override
   public ReservationErrorQuery.SpecialMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;

      // Reads __typename for as long as it is the selected name, then rewinds the reader before
      // ShopAdapter4 reads from it.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      reader.rewind();
      SalonSpecialMenuItem specialMenuItem = ShopAdapter4.INSTANCE.fromJson(reader, customScalarAdapters);
      // The typename is checked only after ShopAdapter4 has read, so a missing __typename is
      // reported after that read.
      Preconditions2.requireNonNullWithMessage(typename, "__typename");
      return new ReservationErrorQuery.SpecialMenuList(typename, specialMenuItem);
   }

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.SpecialMenuList value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
      // ShopAdapter4 writes its fields on the same writer, right after __typename.
      ShopAdapter4.INSTANCE.toJson(writer, customScalarAdapters, value.specialMenuItem);
   }
}
