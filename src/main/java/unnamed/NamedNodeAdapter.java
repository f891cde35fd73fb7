/*
 * Reads and writes the Staff2 node of ReservationHistoryQuery, which holds a __typename and a
 * name, both required strings. Fields may arrive in any order, and each one is matched by its
 * position in RESPONSE_NAMES.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum NamedNodeAdapter implements JsonAdapter<ReservationHistoryQuery.Staff2> {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "name");

   @Override
   public ReservationHistoryQuery.Staff2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      String name = null;

      while(true) {
         // Index 0 is __typename and 1 is name. Any other result leaves the loop, where a field
         // that was never read fails with its own name as the message.
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
         } else {
            if (index != 1) {
               Preconditions2.requireNonNullWithMessage(typename, "__typename");
               Preconditions2.requireNonNullWithMessage(name, "name");
               return new ReservationHistoryQuery.Staff2(typename, name);
            }

            name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationHistoryQuery.Staff2 value) throws IOException {
      // Writes both fields in the same order as RESPONSE_NAMES.
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
      writer.name("name");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
   }
}
