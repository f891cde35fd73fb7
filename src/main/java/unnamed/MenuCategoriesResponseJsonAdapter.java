/*
 * Reads and writes the GraphQL menu-categories fragment, a "__typename" string plus a list of
 * categories. toJson writes the two fields in a fixed order. fromJson matches names against
 * RESPONSE_NAMES, fills local variables, and when the reader gives any index other than 0 or 1 it
 * checks both values are present and builds the fragment.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuCategoriesResponseJsonAdapter implements GraphqlJsonAdapter<MenuCategoriesFragment> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "menuCategories");

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapterContext customScalarAdapters,
      MenuCategoriesFragment value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("menuCategories");
    // Each category goes through a new list adapter wrapping MenuCategoryJsonAdapter3, rebuilt on
    // every call.
    new ListAdapter2<MenuCategoriesFragment.MenuCategory>(new WrappedObjectAdapter<MenuCategoriesFragment.MenuCategory>(MenuCategoryJsonAdapter3.INSTANCE, false)).writeList(writer, customScalarAdapters, value.menuCategories);
  }

  @Override
  public MenuCategoriesFragment fromJson(JsonReader2 reader,
      ScalarAdapterContext customScalarAdapters) throws IOException {
    String typename = null;
    List<MenuCategoriesFragment.MenuCategory> menuCategories = null;
    while (true) {
      // The index is the position in RESPONSE_NAMES, so reordering that list would swap which
      // branch parses which field.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          menuCategories = new ListAdapter2<MenuCategoriesFragment.MenuCategory>(new WrappedObjectAdapter<MenuCategoriesFragment.MenuCategory>(MenuCategoryJsonAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          // Both fields are required, and a missing one fails before the constructor runs.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(menuCategories, "menuCategories");
          return new MenuCategoriesFragment(typename, menuCategories);
      }
    }
  }
}
