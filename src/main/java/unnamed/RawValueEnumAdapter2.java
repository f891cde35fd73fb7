package unnamed;

import java.io.IOException;

public enum RawValueEnumAdapter2 implements j5 {
  INSTANCE;

  @Override public void toJson(b92 writer,
      wn0 customScalarAdapters, Object value) throws IOException {
    // The API layer hands these on as their raw strings as well as ShopMenuPriority values.
    toJson(writer, customScalarAdapters, value instanceof String ? ShopMenuPriority.safeValueOf((String) value) : (ShopMenuPriority) value);
  }

  @Override public ShopMenuPriority fromJson(o82 reader,
      wn0 customScalarAdapters) throws IOException {
    // The raw string is resolved through safeValueOf.
    return ShopMenuPriority.safeValueOf(reader.nextString());
  }

  public void toJson(b92 writer,
      wn0 customScalarAdapters, ShopMenuPriority value) throws IOException {
    // A null value throws NullPointerException at value.rawValue.
    writer.value(value.rawValue);
  }
}
