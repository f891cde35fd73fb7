/*
 * Reads and writes the top-level data of the favorite-shops query, which has the single field
 * userFavoriteShops. Reading loops over field names and decodes that field with
 * ShopListResponseAdapter inside a nullable wrapper. Writing emits the same field the same way.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteShopsAdapter implements JsonAdapter<UserFavoriteShopsQuery.Data> {

  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("userFavoriteShops");

  @Override
  public UserFavoriteShopsQuery.Data fromJson(final JsonReader2 reader, final ScalarAdapters customScalarAdapters)
      throws IOException {
    UserFavoriteShopsQuery.UserFavoriteShops userFavoriteShops = null;
    while (true) {
      // selectName gives the index in RESPONSE_NAMES, so 0 is userFavoriteShops; any other result
      // leaves the loop, and if the field never appeared the Data holds null.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          userFavoriteShops = new NullableAdapter2<UserFavoriteShopsQuery.UserFavoriteShops>(new ObjectFieldAdapter<>(
              ShopListResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          return new UserFavoriteShopsQuery.Data(userFavoriteShops);
      }
    }
  }

  @Override
  public void toJson(final JsonWriter2 writer, final ScalarAdapters customScalarAdapters,
      final UserFavoriteShopsQuery.Data value) throws IOException {
    writer.name("userFavoriteShops");
    new NullableAdapter2<UserFavoriteShopsQuery.UserFavoriteShops>(new ObjectFieldAdapter<>(
        ShopListResponseAdapter.INSTANCE, false)).toJson(
        writer, customScalarAdapters, value.userFavoriteShops);
  }
}
