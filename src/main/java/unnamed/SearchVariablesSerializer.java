/*
 * Writes the variables of a ReservationStepTimeSlotQuery as JSON name/value pairs. shopId,
 * startDate, endDate, resource and isMensMode are always written, while sort and
 * isIncludeAllTimeslots depend on whether they are present.
 */
package unnamed;

import java.io.IOException;

public enum SearchVariablesSerializer {
  INSTANCE;

  public void serializeVariables(JsonWriter2 jsonWriter, ReservationStepTimeSlotQuery value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
    jsonWriter.name("shopId");
    CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.shopId);
    jsonWriter.name("startDate");
    CommonAdapters.ANY_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.startDate);
    jsonWriter.name("endDate");
    CommonAdapters.ANY_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.endDate);
    jsonWriter.name("resource");
    new NullableAdapter(ReservationRequestJsonAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.resource);
    // When sort is not Present, the key is written only if withDefaultValues is true, carrying
    // "NORMAL_DEFAULT"; otherwise it is left out entirely.
    if (value.sort instanceof Optional.Present) {
      jsonWriter.name("sort");
      new OptionalAdapter(new NullableAdapter2(MenuSortAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, value.sort);
    } else if (withDefaultValues) {
      jsonWriter.name("sort");
      // The default goes through CustomScalarAdapters.i rather than the customScalarAdapters
      // passed in.
      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.i, "NORMAL_DEFAULT");
    }
    jsonWriter.name("isMensMode");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.isMensMode);
    if (value.isIncludeAllTimeslots instanceof Optional.Present) {
      jsonWriter.name("isIncludeAllTimeslots");
      new OptionalAdapter(CommonAdapters.NULLABLE_BOOLEAN_ADAPTER).toJson(jsonWriter, customScalarAdapters, value.isIncludeAllTimeslots);
    } else if (withDefaultValues) {
      jsonWriter.name("isIncludeAllTimeslots");
      // For example, an absent isIncludeAllTimeslots with withDefaultValues true writes
      // isIncludeAllTimeslots as true.
      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.i, true);
    }
  }
}
