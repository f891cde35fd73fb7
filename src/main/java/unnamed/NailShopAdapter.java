package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes UserFavoriteNailsQuery.Shop as a JSON object with __typename and shopExId.
 */
public enum NailShopAdapter implements JsonAdapter<UserFavoriteNailsQuery.Shop> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shopExId");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UserFavoriteNailsQuery.Shop value)
      throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("shopExId");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopExId);
  }

  @Override
  public UserFavoriteNailsQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    String typename = null;
    String shopExId = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: shopExId = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default:
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(shopExId, "shopExId");
          return new UserFavoriteNailsQuery.Shop(typename, shopExId);
      }
    }
  }
}
