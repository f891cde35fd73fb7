/*
 * Reads and writes FavoriteSort values as JSON strings. fromJson maps the next string through
 * FavoriteSort.safeValueOf, and toJson writes the value's rawValue.
 */
package unnamed;

import java.io.IOException;

public enum ShopAdTypeAdapter implements FieldAdapter<FavoriteSort> {
  INSTANCE;

  @Override
  public FavoriteSort fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    return FavoriteSort.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters,
      FavoriteSort value) throws IOException {
    writer.value(value.rawValue);
  }
}
