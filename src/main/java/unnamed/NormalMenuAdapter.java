package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonMenuListQuery.NormalMenuList: a menu category with its menus.
 */
public enum NormalMenuAdapter implements JsonAdapter<SalonMenuListQuery.NormalMenuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "category", "categoryName", "menus");

  @Override
  public SalonMenuListQuery.NormalMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String category = null;
    String categoryName = null;
    List menus = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          category = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          categoryName = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          menus = (List) new NullableAdapter2(new ListAdapter2(new ObjectJsonAdapter(MenuItemAdapter2.INSTANCE, true))).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonMenuListQuery.NormalMenuList(typename, category, categoryName, menus);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonMenuListQuery.NormalMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("category");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.category);
    writer.name("categoryName");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.categoryName);
    writer.name("menus");
    new NullableAdapter2(new ListAdapter2(new ObjectJsonAdapter(MenuItemAdapter2.INSTANCE, true))).toJson(writer, customScalarAdapters, value.menus);
  }
}
