package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton adapter for SuggestionQuery.Salon. All five fields are required.
 */
public enum SalonResponseAdapter implements JsonAdapter<SuggestionQuery.Salon> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "url", "prefecture");

  @Override
  public SuggestionQuery.Salon fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
          throws IOException {
    String typename = null;
    String id = null;
    String name = null;
    String url = null;
    String prefecture = null;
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
          name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          url = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          prefecture = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(id, "id");
    Preconditions2.requireNonNullWithMessage(name, "name");
    Preconditions2.requireNonNullWithMessage(url, "url");
    Preconditions2.requireNonNullWithMessage(prefecture, "prefecture");
    return new SuggestionQuery.Salon(typename, id, name, url, prefecture);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SuggestionQuery.Salon value)
          throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
      writer.name("id");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
      writer.name("url");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.url);
      writer.name("prefecture");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.prefecture);
  }
}
