/*
 * Converts an area object between JSON and SuggestionQuery.Area. fromJson reads five string fields
 * by key, in any order, through the shared string adapter. It checks that each field is present
 * before it builds the Area. toJson writes the same five keys in a fixed order. The single
 * stateless INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum AreaAdapter implements JsonAdapter<SuggestionQuery.Area> {
  INSTANCE;

  /**
   * Positions matter here: selectName's result is an index into this list, and switch cases 0 to 4
   * map to these keys in this order.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "url", "prefecture");

  @Override
  public SuggestionQuery.Area fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
          throws IOException {
    String typename = null;
    String id = null;
    String name = null;
    String url = null;
    String prefecture = null;
    loop:
    while (true) {
      // If a key appears twice, its last value wins, because each case overwrites the local
      // variable.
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
        // Any result other than 0 to 4 ends reading, and the values collected so far are then
        // checked.
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(id, "id");
    Preconditions2.requireNonNullWithMessage(name, "name");
    Preconditions2.requireNonNullWithMessage(url, "url");
    Preconditions2.requireNonNullWithMessage(prefecture, "prefecture");

    return new SuggestionQuery.Area(typename, id, name, url, prefecture);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SuggestionQuery.Area value)
          throws IOException {
      // Only name/value pairs are written here, so the caller must open and close the enclosing
      // object.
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
