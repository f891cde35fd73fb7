package unnamed;

import java.io.IOException;

/**
 * Maps MenuSort to and from its raw JSON string.
 */
public enum MenuSortAdapter implements JsonAdapter<MenuSort> {
  INSTANCE;

  @Override
  public MenuSort fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    return MenuSort.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, MenuSort value) throws IOException {
    writer.value(value.rawValue);
  }
}
