package unnamed;

import java.io.IOException;

/**
 * Maps VvOptionPlan to and from its raw JSON string.
 */
public enum OptionPlanAdapter implements JsonAdapter<VvOptionPlan> {
  INSTANCE;

  @Override
  public VvOptionPlan fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    return VvOptionPlan.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, VvOptionPlan value) throws IOException {
    writer.value(value.rawValue);
  }
}
