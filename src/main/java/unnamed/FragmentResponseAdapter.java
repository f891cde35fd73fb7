/*
 * JSON adapter for ReservationDetailQuery.NormalMenuList. Reading takes __typename, rewinds, and
 * lets ServiceInfoJsonAdapter parse the same object into the menu fragment. Writing emits
 * __typename and then the fragment through that adapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FragmentResponseAdapter implements JsonAdapter {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      toJson(writer, adapters, (ReservationDetailQuery.NormalMenuList)value);
   }

   @Override
   public ReservationDetailQuery.NormalMenuList fromJson(JsonReader2 reader, CustomScalarAdapters adapters) throws IOException {
      String typename = null;

      // selectName returning 0 means the next name is __typename, and any other result stops the
      // scan with the last value seen kept.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
      }

      // Rewinding lets the fragment adapter read the whole object again from its first field.
      reader.rewind();
      MenuFragment2 menuFragment = ServiceInfoJsonAdapter.INSTANCE.fromJson(reader, adapters);
      // A missing __typename throws here, after the fragment has already been parsed.
      Preconditions2.checkFieldPresent(typename, "__typename");
      return new ReservationDetailQuery.NormalMenuList(typename, menuFragment);
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, ReservationDetailQuery.NormalMenuList value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, adapters, value.__typename);
      ServiceInfoJsonAdapter.INSTANCE.toJson(writer, adapters, value.menuFragment);
   }
}
