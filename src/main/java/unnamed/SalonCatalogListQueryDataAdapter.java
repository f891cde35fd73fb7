package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonCatalogListQuery.Data: the salon with its catalog, and the user's favorite hair styles and nails (null when skipped).
 */
public enum SalonCatalogListQueryDataAdapter implements JsonAdapter<SalonCatalogListQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shop", "userFavoriteHairs", "userFavoriteNails");

  @Override
  public SalonCatalogListQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    SalonCatalogListQuery.Shop shop = null;
    SalonCatalogListQuery.UserFavoriteHairs userFavoriteHairs = null;
    SalonCatalogListQuery.UserFavoriteNails userFavoriteNails = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          shop = (SalonCatalogListQuery.Shop) new NullableAdapter2(new ObjectJsonAdapter(SalonCatalogListShopAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          userFavoriteHairs = (SalonCatalogListQuery.UserFavoriteHairs) new NullableAdapter2(new ObjectJsonAdapter(SalonCatalogListHairsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          userFavoriteNails = (SalonCatalogListQuery.UserFavoriteNails) new NullableAdapter(new ObjectAdapter(NailsQueryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new SalonCatalogListQuery.Data(shop, userFavoriteHairs, userFavoriteNails);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonCatalogListQuery.Data value) throws IOException {
    writer.name("shop");
    new NullableAdapter2(new ObjectJsonAdapter(SalonCatalogListShopAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    writer.name("userFavoriteHairs");
    new NullableAdapter2(new ObjectJsonAdapter(SalonCatalogListHairsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteHairs);
    writer.name("userFavoriteNails");
    new NullableAdapter(new ObjectAdapter(NailsQueryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteNails);
  }
}
