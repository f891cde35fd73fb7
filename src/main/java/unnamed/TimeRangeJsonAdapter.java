/*
 * Serializes a TimeFilter as a JSON input object and refuses to read one.
 */
package unnamed;

import java.io.IOException;

public enum TimeRangeJsonAdapter implements JsonAdapter<TimeFilter> {
  INSTANCE;

  @Override public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, TimeFilter value) throws IOException {
    writer.name("startTime");
    CommonAdapters.ANY_ADAPTER.toJson(writer, customScalarAdapters, value.startTime);
    // endTime appears only when it is an Optional.Present; an absent value writes no key at all.
    if (value.endTime instanceof Optional.Present) {
      writer.name("endTime");
      new OptionalAdapter(CommonAdapters.NULLABLE_ANY_ADAPTER).write(writer, customScalarAdapters,
          value.endTime);
    }
  }

  @Override public TimeFilter fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Reading this type is not supported, so every call throws.
    throw new IllegalStateException("Input type used in output position");
  }
}
