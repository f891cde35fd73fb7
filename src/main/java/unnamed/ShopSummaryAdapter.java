/*
 * Reads and writes a favorite nail entry: typename, id, image URL, shop id and an optional nested
 * shop decoded by NailShopAdapter. fromJson collects fields by their index in RESPONSE_NAMES until
 * the reader yields no further known name, then checks the required ones and builds NailList.
 * toJson writes the same five fields in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopSummaryAdapter implements JsonAdapter<UserFavoriteNailsQuery.NailList> {
  INSTANCE;

  /**
   * The JSON field id is stored as nailId; these names and the ones written in toJson must match
   * for data to round-trip.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "imageUrl", "shopId", "shop");

  @Override
  public UserFavoriteNailsQuery.NailList fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer nailId = null;
    String imageUrl = null;
    String shopId = null;
    UserFavoriteNailsQuery.Shop shop = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          nailId = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          imageUrl = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          shopId = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          // shop is wrapped in NullableAdapter2 and is never checked, so NailList may carry a null
          // shop.
          shop = new NullableAdapter2<>(new NullableAdapter<>(NailShopAdapter.INSTANCE, false)).
              fromJson(reader, customScalarAdapters);
          break;
        default:
          // Any result other than 0 to 4 ends the object. All fields except shop are required, so
          // a missing one fails here.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(nailId, "id");
          Preconditions2.requireNonNullWithMessage(imageUrl, "imageUrl");
          Preconditions2.requireNonNullWithMessage(shopId, "shopId");

          return new UserFavoriteNailsQuery.NailList(typename, nailId, imageUrl, shopId, shop);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      UserFavoriteNailsQuery.NailList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("id");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.nailId);
    writer.name("imageUrl");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.imageUrl);
    writer.name("shopId");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopId);
    writer.name("shop");
    new NullableAdapter2<>(new NullableAdapter<>(
        NailShopAdapter.INSTANCE, false)).
        toJson(writer, customScalarAdapters, value.shop);
  }
}
