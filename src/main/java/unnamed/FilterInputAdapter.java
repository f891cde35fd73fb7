package unnamed;

import java.io.IOException;

/**
 * Maps ReviewGenderFilter (the ReviewFilter input) to and from its raw JSON string.
 */
public enum FilterInputAdapter implements JsonAdapter<ReviewGenderFilter> {
  INSTANCE;

  @Override
  public ReviewGenderFilter fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    return ReviewGenderFilter.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReviewGenderFilter value) throws IOException {
    writer.value(value.rawValue);
  }
}
