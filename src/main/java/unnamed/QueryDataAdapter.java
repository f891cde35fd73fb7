package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonCatalogDetailsQuery.Data: the salon with the style, and the user's favorite hair styles and nails (null when skipped).
 */
public enum QueryDataAdapter implements JsonAdapter<SalonCatalogDetailsQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shop", "userFavoriteHairs", "userFavoriteNails");

  @Override
  public SalonCatalogDetailsQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    SalonCatalogDetailsQuery.Shop shop = null;
    SalonCatalogDetailsQuery.UserFavoriteHairs userFavoriteHairs = null;
    SalonCatalogDetailsQuery.UserFavoriteNails userFavoriteNails = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          shop = (SalonCatalogDetailsQuery.Shop) new NullableAdapter2(new ObjectJsonAdapter(GenreCatalogResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          userFavoriteHairs = (SalonCatalogDetailsQuery.UserFavoriteHairs) new NullableAdapter2(new ObjectJsonAdapter(UnpublishedHairIdsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          userFavoriteNails = (SalonCatalogDetailsQuery.UserFavoriteNails) new NullableAdapter2(new ObjectJsonAdapter(NailIdsResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new SalonCatalogDetailsQuery.Data(shop, userFavoriteHairs, userFavoriteNails);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonCatalogDetailsQuery.Data value) throws IOException {
    writer.name("shop");
    new NullableAdapter2(new ObjectJsonAdapter(GenreCatalogResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    writer.name("userFavoriteHairs");
    new NullableAdapter2(new ObjectJsonAdapter(UnpublishedHairIdsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteHairs);
    writer.name("userFavoriteNails");
    new NullableAdapter2(new ObjectJsonAdapter(NailIdsResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteNails);
  }
}
