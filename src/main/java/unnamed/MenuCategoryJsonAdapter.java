/*
 * Converts a menu category between JSON and NormalMenuCategory, using the four fields __typename,
 * category, categoryName and menus. fromJson fills locals as selectName returns each name's index
 * in RESPONSE_NAMES, in whatever order the names arrive. It builds the object once any other index
 * comes back. toJson writes the fields back in list order with the same adapters, so an object
 * read here is written back in the same shape.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuCategoryJsonAdapter implements JsonAdapter<ReservationSearchWithFilterQuery.NormalMenuCategory> {
  INSTANCE;

  /**
   * Order matters: each name's position is the case number that fromJson switches on.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "category",
      "categoryName",
      "menus"
  );

  @Override
  public ReservationSearchWithFilterQuery.NormalMenuCategory fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String category = null;
    String categoryName = null;
    List menus = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: category = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: categoryName = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Each menu element goes through TypenameResponseAdapter inside nullable and list
        // wrappers, and toJson repeats the same chain so the list keeps its shape on output.
        case 3: menus = (List) new NullableAdapter2<>(new ListAdapter2<>(new NullableAdapter2<>(new NullableAdapter<>(TypenameResponseAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
        default: {
          // Only __typename is checked before the object is built; category, categoryName and
          // menus may stay null.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");

          return new ReservationSearchWithFilterQuery.NormalMenuCategory(
              typename,
              category,
              categoryName,
              menus
          );
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.NormalMenuCategory value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("category");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.category);
    writer.name("categoryName");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.categoryName);
    writer.name("menus");
    new NullableAdapter2<>(new ListAdapter2<>(new NullableAdapter2<>(new NullableAdapter<>(TypenameResponseAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.menus);
  }
}
