package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.SalonCatalog: the styles shown on the salon top.
 */
public enum SalonTopSalonCatalogAdapter implements JsonAdapter<SalonTopQuery.SalonCatalog> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "catalog");

  @Override
  public SalonTopQuery.SalonCatalog fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    List catalog = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          catalog = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(SalonTopCatalogAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.SalonCatalog(typename, catalog);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.SalonCatalog value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("catalog");
    new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectJsonAdapter(SalonTopCatalogAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.catalog);
  }
}
