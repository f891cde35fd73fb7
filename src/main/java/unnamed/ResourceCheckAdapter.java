package unnamed;

import java.io.IOException;

/**
 * Reads a ResourceCheckResult from its raw value (an unknown value gives UNKNOWN__) and writes it
 * back as its raw value.
 */
public enum ResourceCheckAdapter implements JsonAdapter<ResourceCheckResult> {
  INSTANCE;

  @Override
  public ResourceCheckResult fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    return ResourceCheckResult.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ResourceCheckResult value) throws IOException {
    writer.value(value.rawValue);
  }
}
