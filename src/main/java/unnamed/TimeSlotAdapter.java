package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TimeSlotAdapter implements ValueAdapter<JsonValue.TimeSlot> {
  INSTANCE;

  /**
   * Positions here are the case labels in fromJson. Reordering this list requires reordering the
   * cases.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "time",
      "status",
      "count"
  );

  @Override public JsonValue.TimeSlot fromJson(ResponseJsonReader reader, ScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String time = null;
    AvailabilityStatus status = null;
    Integer count = null;

    // If a name repeats, the later value overwrites the earlier one.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: time = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: status = ValueJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters); break;
        case 3: count = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Any index other than 0 to 3 ends reading. All four fields are required, and each missing
        // one is reported by its JSON name.
        default:
          FieldAssertions.requireNonNullWithMessage(typename, "__typename");
          FieldAssertions.requireNonNullWithMessage(time, "time");
          FieldAssertions.requireNonNullWithMessage(status, "status");
          FieldAssertions.requireNonNullWithMessage(count, "count");
          return new JsonValue.TimeSlot(typename, time, status, count);
      }
    }
  }

  @Override public void toJson(ResponseJsonWriter writer, ScalarAdapters customScalarAdapters,
      JsonValue.TimeSlot value) throws IOException {
    // Fields are written in the same order as RESPONSE_NAMES.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("time");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.time);
    writer.name("status");
    ValueJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.status);
    writer.name("count");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.count);
  }
}
