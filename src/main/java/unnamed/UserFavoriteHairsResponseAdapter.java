/*
 * Reads and writes a ShopSearchQuery.ShopSearch object as JSON: __typename, totalCount and a
 * nullable list of nullable shop entries handled by ShopDetailAdapter. fromJson loops on
 * selectName and stores each known field. When selectName returns anything other than 0 to 2, it
 * requires that __typename and totalCount were set and builds the object. toJson writes the same
 * three names in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum UserFavoriteHairsResponseAdapter implements JsonAdapter<ShopSearchQuery.ShopSearch> {
  INSTANCE;

  @Override
  public ShopSearchQuery.ShopSearch fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    Integer totalCount = null;
    List<ShopSearchQuery.ShopList> shopList = null;
    
    while (true) {
      // selectName gives the position of the current name in RESPONSE_NAMES, so cases 0 to 2 must
      // stay in the same order as that list.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: shopList = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ShopDetailAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
        default: {
          Assertions.requireNonNullWithMessage(__typename, "__typename");
          Assertions.requireNonNullWithMessage(totalCount, "totalCount");
          return new ShopSearchQuery.ShopSearch(__typename, totalCount, shopList);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShopSearchQuery.ShopSearch value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("totalCount");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("shopList");
    new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ShopDetailAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.shopList);
  }

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "totalCount",
      "shopList"
  );
}
