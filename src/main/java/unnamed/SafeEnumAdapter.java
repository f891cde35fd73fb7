package unnamed;

import java.io.IOException;

/**
 * Converts ShopAccessLog to and from its raw string. toJson dereferences value.rawValue, so
 * value must not be null.
 */
public enum SafeEnumAdapter implements j5<ShopAccessLog> {
  INSTANCE;

  @Override public ShopAccessLog fromJson(o82 reader,
                                              wn0 customScalarAdapters) throws IOException {
    return ShopAccessLog.safeValueOf(reader.nextString());
  }

  @Override public void toJson(b92 writer,
                               wn0 customScalarAdapters,
                               ShopAccessLog value) throws IOException {
    writer.value(value.rawValue);
  }
}
