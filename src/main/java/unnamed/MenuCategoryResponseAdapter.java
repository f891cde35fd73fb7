/*
 * Converts one menu category of the reservation menu list between JSON and
 * ReservationMenuListQuery.NormalMenuList. fromJson reads the four known keys into locals in
 * whatever order they arrive and builds the result once the name lookup stops matching. toJson
 * writes the same keys in a fixed order. Both directions leave opening and closing the JSON object
 * to the caller, and each element of menus is handled by ResponseWrapperJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuCategoryResponseAdapter implements Adapter {
  INSTANCE;

  /**
   * A key's position in this list is the index selectName returns, so reordering it would break
   * the switch cases below.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "category",
      "categoryName",
      "menus"
  );

  @Override public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Any value that is not a NormalMenuList fails the cast with ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationMenuListQuery.NormalMenuList) value);
  }

  @Override public ReservationMenuListQuery.NormalMenuList fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String category = null;
    String categoryName = null;
    List<ReservationMenuListQuery.Menus> menus = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: category = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        case 2: categoryName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
        // A JSON null list stays null, and null entries inside the list are kept as null elements.
        case 3: menus = (List<ReservationMenuListQuery.Menus>) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ResponseWrapperJsonAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
        default:
          // Only __typename is required; category, categoryName and menus stay null when absent.
          Assertions.checkFieldNotMissing(typename, "__typename");

          return new ReservationMenuListQuery.NormalMenuList(typename, category, categoryName, menus);
      }
    }
  }

  public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, ReservationMenuListQuery.NormalMenuList value) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    writer.name("category");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.category);
    writer.name("categoryName");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryName);
    writer.name("menus");
    new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ResponseWrapperJsonAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.menus);
  }
}
