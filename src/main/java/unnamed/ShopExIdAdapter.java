/*
 * Singleton JSON adapter for UserFavoriteHairsQuery.Shop. Its reader collects names through
 * selectName until one does not match, and its writer emits both fields in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes UserFavoriteHairsQuery.Shop as a JSON object with __typename and shopExId.
 */
public enum ShopExIdAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * Positions here match the case numbers in fromJson; reordering one without the other would swap
   * the two fields.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shopExId");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    toJson(writer, customScalarAdapters, (UserFavoriteHairsQuery.Shop) value);
  }

  /**
   * Emits only the two name-value pairs and leaves opening and closing the object to the caller.
   */
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UserFavoriteHairsQuery.Shop value)
      throws IOException {
    writer.name("__typename");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("shopExId");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.shopExId);
  }

  @Override
  public UserFavoriteHairsQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    String typename = null;
    String shopExId = null;
    while(true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: shopExId = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        // Any index other than 0 or 1 ends reading. Both fields are required, so an object missing
        // shopExId fails here even when __typename was read.
        default:
          Assertions.requireNonNullWithMessage(typename, "__typename");
          Assertions.requireNonNullWithMessage(shopExId, "shopExId");
          return new UserFavoriteHairsQuery.Shop(typename, shopExId);
      }
    }
  }
}
