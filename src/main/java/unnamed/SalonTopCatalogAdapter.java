package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.Catalog: one style of the salon's catalog.
 */
public enum SalonTopCatalogAdapter implements JsonAdapter<SalonTopQuery.Catalog> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "images", "name", "url");

  @Override
  public SalonTopQuery.Catalog fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String id = null;
    List images = null;
    String name = null;
    String url = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          images = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters);
          break;
        case 3:
          name = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          url = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(id, "id");
    return new SalonTopQuery.Catalog(typename, id, images, name, url);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.Catalog value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("images");
    new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(writer, customScalarAdapters, value.images);
    writer.name("name");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("url");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.url);
  }
}
