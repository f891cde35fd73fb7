/*
 * Converts SalonMapQuery.Data to and from JSON using a single shop field. toJson writes the shop
 * name and hands the value to GenreAdapter inside two nullable wrappers. fromJson keeps reading
 * while selectName matches shop, then returns Data.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum DataAdapter implements JsonAdapter {
   INSTANCE;

   /**
    * selectName returns an index into this list, so case 0 below means shop.
    */
   private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"shop"});

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
         throws IOException {
      // Casts to Data and forwards to the typed overload below.
      toJson(writer, customScalarAdapters, (SalonMapQuery.Data) value);
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonMapQuery.Data value)
         throws IOException {
      writer.name("shop");
      new NullableAdapter2(new NullableAdapter(GenreAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
   }

   @Override
   public SalonMapQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      SalonMapQuery.Shop shop = null;
      while (true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               shop = (SalonMapQuery.Shop) new NullableAdapter2(new NullableAdapter(GenreAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            default:
               // Any other index ends parsing, and shop stays null if it was never read.
               return new SalonMapQuery.Data(shop);
         }
      }
   }
}
