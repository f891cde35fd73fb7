/*
 * Reads and writes MenuCategoryResponse.Data, an object with a single menuCategory key whose list
 * items are handled by MenuCategoryItemAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuCategoryJsonAdapter2 implements JsonAdapter {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("menuCategory");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer, customScalarAdapters, (MenuCategoryResponse.Data) value);
   }

   @Override
   public MenuCategoryResponse.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      List menuCategory = null;

      // The loop runs while the next name is menuCategory, at index 0, and any other result stops
      // it. If the key never appears the list stays null, and a repeated key keeps the last value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         menuCategory = (List)(new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(MenuCategoryItemAdapter.INSTANCE, false)))))
            .fromJson(reader, customScalarAdapters);
      }

      return new MenuCategoryResponse.Data(menuCategory);
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, MenuCategoryResponse.Data value) throws IOException {
      // Uses the same nested adapter chain as fromJson, so the written shape matches the one that
      // is read.
      writer.name("menuCategory");
      (new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(MenuCategoryItemAdapter.INSTANCE, false)))))
         .toJson(writer, customScalarAdapters, value.menuCategory);
   }
}
