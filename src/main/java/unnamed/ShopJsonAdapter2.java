/*
 * Converts a favorite-hair list entry to and from JSON. fromJson loops over the reader's names,
 * matches each against RESPONSE_NAMES by index and reads the value with that field's adapter. When
 * selectName returns anything outside 0 to 4, it checks the four required fields and builds the
 * HairList, with shop left null if it never appeared. toJson writes the same five names in the
 * same order.
 */
package unnamed;

import static unnamed.BuiltInAdapters.INT_ADAPTER;
import static unnamed.BuiltInAdapters.STRING_ADAPTER;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopJsonAdapter2 implements JsonAdapter<UserFavoriteHairsQuery.HairList> {
  INSTANCE;

  /**
   * Order matters: selectName returns an index into this list, and the switch cases depend on it.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "id",
      "imageUrl",
      "shopId",
      "shop"
  );

  @Override
  public UserFavoriteHairsQuery.HairList fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // Boxed Integer, so a missing id stays null and is caught by the check below.
    Integer hairId = null;
    String imageUrl = null;
    String shopId = null;
    UserFavoriteHairsQuery.Shop shop = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: hairId = INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: imageUrl = STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: shopId = STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // shop is read through the same two nested nullable adapters that toJson uses, so both
        // directions agree.
        case 4: shop = (UserFavoriteHairsQuery.Shop) new NullableAdapter2<>(new NullableAdapter<>(ShopExIdAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: {
          // A missing required field fails with its JSON name as the message; shop is not checked.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(hairId, "id");
          Preconditions2.requireNonNullWithMessage(imageUrl, "imageUrl");
          Preconditions2.requireNonNullWithMessage(shopId, "shopId");
          return new UserFavoriteHairsQuery.HairList(typename, hairId, imageUrl, shopId, shop);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      UserFavoriteHairsQuery.HairList value) throws IOException {
    writer.name("__typename");
    STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("id");
    INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("imageUrl");
    STRING_ADAPTER.toJson(writer, customScalarAdapters, value.imageUrl);
    writer.name("shopId");
    STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopId);
    writer.name("shop");
    new NullableAdapter2<>(new NullableAdapter<>(ShopExIdAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
  }
}
