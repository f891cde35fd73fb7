package unnamed;

import java.io.IOException;

/**
 * Writes the variables of SalonTopBusinessHoursQuery: shopId, startDate, endDate and isMensMode
 * always; isIncludeAllTimeslots when present, or its default true when defaults are asked for.
 */
public enum SalonTopBusinessHoursQueryVariablesAdapter {
    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter, SalonTopBusinessHoursQuery variables,
            CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        jsonWriter.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, variables.shopId);
        jsonWriter.name("startDate");
        CommonAdapters.ANY_ADAPTER.toJson(jsonWriter, customScalarAdapters, variables.startDate);
        jsonWriter.name("endDate");
        CommonAdapters.ANY_ADAPTER.toJson(jsonWriter, customScalarAdapters, variables.endDate);
        jsonWriter.name("isMensMode");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, variables.isMensMode);
        if (variables.isIncludeAllTimeslots instanceof Optional.Present) {
            jsonWriter.name("isIncludeAllTimeslots");
            new OptionalAdapter(CommonAdapters.NULLABLE_BOOLEAN_ADAPTER).writePresent(jsonWriter, customScalarAdapters, variables.isIncludeAllTimeslots);
        } else if (withDefaultValues) {
            jsonWriter.name("isIncludeAllTimeslots");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.Empty, Boolean.TRUE);
        }
    }
}
