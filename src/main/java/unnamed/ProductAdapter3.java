/*
 * Apollo adapter between JSON and ShopSearchQuery.MenuList, a flat object of string and integer
 * fields with no nested adapters. fromJson accepts the keys in any order by their index in
 * RESPONSE_NAMES. It then checks that the four required fields arrived and builds the MenuList;
 * toJson writes all seven fields back.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ProductAdapter3 implements Adapter<ShopSearchQuery.MenuList> {
  INSTANCE;

  /**
   * A name's position is its case label: __typename 0, image 1, name 2, price 3, targetName 4,
   * pointRate 5, pointBackAmount 6.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "image", "name", "price", "targetName", "pointRate", "pointBackAmount");

  @Override public ShopSearchQuery.MenuList fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    String image = null;
    String name = null;
    String price = null;
    String targetName = null;
    String pointRate = null;
    // Integer rather than int, so an absent or null pointBackAmount stays null.
    Integer pointBackAmount = null;
    while (true) {
      // Any index outside 0..6 falls to default, which ends the loop by returning.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 1:
          // image and targetName are read with Adapters.NullableStringAdapter, while the other strings use Adapters.StringAdapter. Only the
          // Adapters.StringAdapter fields are passed to Assertions.checkFieldNotMissing before construction.
          image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 2:
          name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 3:
          price = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 4:
          targetName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 5:
          pointRate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;

        case 6:
          // NullableIntAdapter accepts a JSON null. pointBackAmount is not checked for presence,
          // so it may reach the constructor as null.
          pointBackAmount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;

        default:

          // A missing required field throws here, so a partial object never becomes a MenuList.
          // For example, an object with only __typename and name fails at the price check.
          Assertions.checkFieldNotMissing(__typename, "__typename");
          Assertions.checkFieldNotMissing(name, "name");
          Assertions.checkFieldNotMissing(price, "price");
          Assertions.checkFieldNotMissing(pointRate, "pointRate");
          // Arguments follow RESPONSE_NAMES order, not arrival order.
          return new ShopSearchQuery.MenuList(__typename, image, name, price, targetName, pointRate, pointBackAmount);
      }
    }
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ShopSearchQuery.MenuList value) throws IOException {
    // Every key is written in list order, with each field using the same Adapters member as in fromJson,
    // null values included.
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("image");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    writer.name("price");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.price);
    writer.name("targetName");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetName);
    writer.name("pointRate");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pointRate);
    writer.name("pointBackAmount");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointBackAmount);
  }
}
