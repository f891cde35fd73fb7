/*
 * Reads and writes a SpecialMenuWrapper. fromJson takes __typename from the object, then rewinds
 * the reader so ShopAdapter4 can parse the same object into a SalonSpecialMenuItem; toJson writes
 * __typename followed by the fragment's own fields.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SpecialMenuAdapter implements JsonAdapter {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      this.toJson(writer, customScalarAdapters, (ReservationSearchWithFilterQuery.SpecialMenuWrapper)value);
   }

   public ReservationSearchWithFilterQuery.SpecialMenuWrapper fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;

      // The loop stops at the first name that does not select index 0; a repeated __typename keeps
      // the last value read.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      // The fragment fields are read from the same object again.
      reader.rewind();
      // After the rewind, ShopAdapter4 parses the same object for its own fields.
      SalonSpecialMenuItem salonSpecialMenuItem = ShopAdapter4.INSTANCE.fromJson(reader, customScalarAdapters);
      // This check runs only after ShopAdapter4 has parsed the object, so a missing __typename
      // surfaces after the fragment is read.
      Preconditions2.requireNonNullWithMessage(__typename, "__typename");
      return new ReservationSearchWithFilterQuery.SpecialMenuWrapper(__typename, salonSpecialMenuItem);
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.SpecialMenuWrapper value) throws IOException {
      // Writes name-value pairs only, with no beginObject or endObject; the fragment fields follow
      // __typename in the same object.
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
      ShopAdapter4.INSTANCE.toJson(writer, customScalarAdapters, value.salonSpecialMenuItem);
   }
}
