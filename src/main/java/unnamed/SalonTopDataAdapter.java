package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.Data: the salon (null for an unknown id) and the user's favorite state (null when skipped).
 */
public enum SalonTopDataAdapter implements JsonAdapter<SalonTopQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shop", "userFavoriteShops");

  @Override
  public SalonTopQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    SalonTopQuery.Shop shop = null;
    SalonTopQuery.UserFavoriteShops userFavoriteShops = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          shop = (SalonTopQuery.Shop) new NullableAdapter2(new ObjectJsonAdapter(SalonTopShopAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          userFavoriteShops = (SalonTopQuery.UserFavoriteShops) new NullableAdapter2(new ObjectJsonAdapter(SalonTopFavoritesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new SalonTopQuery.Data(shop, userFavoriteShops);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.Data value) throws IOException {
    writer.name("shop");
    new NullableAdapter2(new ObjectJsonAdapter(SalonTopShopAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    writer.name("userFavoriteShops");
    new NullableAdapter2(new ObjectJsonAdapter(SalonTopFavoritesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteShops);
  }
}
