/*
 * Writes the variables of a ReservationSlotQuery as JSON name and value pairs. shopId, startDate,
 * endDate and isMensMode are always written, while isIncludeAllTimeslots depends on whether its
 * Optional is Present and on withDefaultValues.
 */
package unnamed;

import java.io.IOException;

public enum ShopSearchVariablesSerializer {
    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter, ReservationSlotQuery variables,
            CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        jsonWriter.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, variables.shopId);
        jsonWriter.name("startDate");
        JsonAdapter anyAdapter = CommonAdapters.ANY_ADAPTER;
        anyAdapter.toJson(jsonWriter, customScalarAdapters, variables.startDate);
        jsonWriter.name("endDate");
        anyAdapter.toJson(jsonWriter, customScalarAdapters, variables.endDate);
        jsonWriter.name("isMensMode");
        NullableJsonAdapter nullableBooleanAdapter = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER;
        nullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, variables.isMensMode);
        // Only a Present optional writes its own value. When the value is absent and
        // withDefaultValues is false, no isIncludeAllTimeslots key is written at all.
        if (variables.isIncludeAllTimeslots instanceof Optional.Present) {
            jsonWriter.name("isIncludeAllTimeslots");
            new OptionalAdapter(nullableBooleanAdapter).writePresent(jsonWriter, customScalarAdapters, variables.isIncludeAllTimeslots);
        } else if (withDefaultValues) {
            // default value when the caller asks for defaults
            jsonWriter.name("isIncludeAllTimeslots");
            // The default written is Boolean.TRUE, encoded with the empty scalar adapter set
            // rather than the caller's.
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.Empty, Boolean.TRUE);
        }
    }
}
