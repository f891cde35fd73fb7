/*
 * Single-instance JsonAdapter that reads a SubType from a JSON string and writes it back as its
 * rawValue.
 */
package unnamed;

import java.io.IOException;

public enum RawValueEnumAdapter3 implements JsonAdapter<SubType> {
  INSTANCE;

  @Override public SubType fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // The string-to-value lookup is left to SubType.safeValueOf.
    return SubType.safeValueOf(reader.nextString());
  }

  @Override public void toJson(JsonWriter2 writer,
      CustomScalarAdapters customScalarAdapters, SubType value) throws IOException {
    writer.value(value.rawValue);
  }
}
