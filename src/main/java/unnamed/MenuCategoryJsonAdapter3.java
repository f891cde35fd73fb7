package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for one menu category of the MenuCategoriesFragment: its short name and sort order.
 */
public enum MenuCategoryJsonAdapter3 implements JsonAdapter<MenuCategoriesFragment.MenuCategory> {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shortName", "sortOrder");

   @Override
   public MenuCategoriesFragment.MenuCategory fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      String shortName = null;
      Integer sortOrder = null;

      while(true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               shortName = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               sortOrder = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            default:
               Preconditions2.requireNonNullWithMessage(typename, "__typename");
               return new MenuCategoriesFragment.MenuCategory(typename, shortName, sortOrder);
         }
      }
   }

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, MenuCategoriesFragment.MenuCategory value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
      writer.name("shortName");
      CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shortName);
      writer.name("sortOrder");
      CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.sortOrder);
   }
}
