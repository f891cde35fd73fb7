package unnamed;

import java.io.IOException;

public enum ReservationEnumAdapter implements JsonAdapter {
  INSTANCE;

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The API layer hands genres on as their raw strings as well as ShopGenre values.
    toJson(writer, customScalarAdapters, value instanceof String ? ShopGenre.safeValueOf((String) value) : (ShopGenre) value);
  }

  @Override
  public ShopGenre fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Maps the raw string through ShopGenre.safeValueOf.
    return ShopGenre.safeValueOf(reader.nextString());
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ShopGenre value) throws IOException {
    // Writes rawValue directly, so a null value throws NullPointerException.
    writer.value(value.rawValue);
  }
}
