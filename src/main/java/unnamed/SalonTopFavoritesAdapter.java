package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.UserFavoriteShops: whether this salon is one of the user's favorites.
 */
public enum SalonTopFavoritesAdapter implements JsonAdapter<SalonTopQuery.UserFavoriteShops> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "isUserFavoriteShop", "unpublishedShopIds");

  @Override
  public SalonTopQuery.UserFavoriteShops fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer totalCount = null;
    Boolean isUserFavoriteShop = null;
    List unpublishedShopIds = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          totalCount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          isUserFavoriteShop = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          unpublishedShopIds = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.UserFavoriteShops(typename, totalCount, isUserFavoriteShop, unpublishedShopIds);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.UserFavoriteShops value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("totalCount");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("isUserFavoriteShop");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isUserFavoriteShop);
    writer.name("unpublishedShopIds");
    new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(writer, customScalarAdapters, value.unpublishedShopIds);
  }
}
