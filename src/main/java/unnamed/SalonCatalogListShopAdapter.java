package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonCatalogListQuery.Shop: the salon's name, genre and its catalog page.
 */
public enum SalonCatalogListShopAdapter implements JsonAdapter<SalonCatalogListQuery.Shop> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "name", "nameKana", "genre", "genreId", "salonCatalog");

  @Override
  public SalonCatalogListQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String name = null;
    String nameKana = null;
    String genre = null;
    Integer genreId = null;
    SalonCatalogListQuery.SalonCatalog salonCatalog = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          name = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          nameKana = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          genre = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          genreId = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          salonCatalog = (SalonCatalogListQuery.SalonCatalog) new NullableAdapter2(new ObjectJsonAdapter(CatalogResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonCatalogListQuery.Shop(typename, name, nameKana, genre, genreId, salonCatalog);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonCatalogListQuery.Shop value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typeName);
    writer.name("name");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("nameKana");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.nameKana);
    writer.name("genre");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.genre);
    writer.name("genreId");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.genreId);
    writer.name("salonCatalog");
    new NullableAdapter2(new ObjectJsonAdapter(CatalogResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.salonCatalog);
  }
}
