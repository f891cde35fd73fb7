/*
 * Converts an option plan between JSON and its object form. Writing emits the type name, then the
 * integer plan type. Reading gathers both by name and builds the object once selectName returns
 * neither listed index.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum PlanOptionAdapter implements JsonAdapter<ReservationTopQuery.OptionPlan> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "optionPlanType"
  );

  @Override 
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationTopQuery.OptionPlan value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("optionPlanType");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.optionPlanType);
  }

  @Override 
  public ReservationTopQuery.OptionPlan fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer optionPlanType = null;

    while (true) {
      // Index 0 or 1 fills a field, and a repeated name overwrites the earlier value; any other
      // result ends the loop.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: optionPlanType = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: {
          // Both fields are required, so a missing one fails here instead of producing a partial
          // plan.
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          Preconditions2.requireNonNullWithMessage(optionPlanType, "optionPlanType");
          return new ReservationTopQuery.OptionPlan(typename, optionPlanType);
        }
      }
    }
  }
}
