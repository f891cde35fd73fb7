package unnamed;

import java.io.IOException;

/**
 * Converts ShopAccessLogName to and from its raw string. toJson dereferences value.rawValue, so
 * value must not be null.
 */
public enum SafeEnumAdapter implements j5<ShopAccessLogName> {
  INSTANCE;

  @Override public ShopAccessLogName fromJson(o82 reader,
                                              wn0 customScalarAdapters) throws IOException {
    return ShopAccessLogName.safeValueOf(reader.nextString());
  }

  @Override public void toJson(b92 writer,
                               wn0 customScalarAdapters,
                               ShopAccessLogName value) throws IOException {
    writer.S(value.rawValue);
  }
}
