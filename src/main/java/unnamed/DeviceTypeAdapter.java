package unnamed;

import java.io.IOException;

/**
 * Maps DeviceType to and from its raw JSON string.
 */
public enum DeviceTypeAdapter implements JsonAdapter<DeviceType> {
  INSTANCE;

  @Override
  public DeviceType fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    return DeviceType.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, DeviceType value) throws IOException {
    writer.value(value.rawValue);
  }
}
