/*
 * Writes the variables of a ReservationErrorQuery as JSON name/value pairs in a fixed order:
 * shopId, accessName, isMenMode, resource, sort, startDate. Every name except isMenMode is always
 * written, even when its value is null.
 */
package unnamed;

import java.io.IOException;

public enum SalonSearchVariablesAdapter {
    INSTANCE;


    /**
     * customScalarAdapters3 is the query whose fields are read; customScalarAdapters is the
     * adapter set passed to each field adapter.
     */
    public void serializeVariables(JsonWriter2 jsonWriter, ReservationErrorQuery customScalarAdapters3, CustomScalarAdapters customScalarAdapters, boolean bl) throws IOException{
        jsonWriter.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, customScalarAdapters3.shopId);
        jsonWriter.name("accessName");
        new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, customScalarAdapters3.accessName);
        // isMenMode is written from the query only when it is an Optional.Present. Otherwise it is written as
        // false when bl is set, and left out entirely when bl is clear.
        if (customScalarAdapters3.isMenMode instanceof Optional.Present) {
            jsonWriter.name("isMenMode");
            new OptionalAdapter(CommonAdapters.NULLABLE_BOOLEAN_ADAPTER).writeValue(jsonWriter, customScalarAdapters, customScalarAdapters3.isMenMode);
        } else if (bl) {
            jsonWriter.name("isMenMode");
            // The default false is written with CustomScalarAdapters.DEFAULT instead of the
            // caller's adapter set.
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.DEFAULT, Boolean.FALSE);
        }
        jsonWriter.name("resource");
        // resource is written as a nested object by ReservationRequestJsonAdapter.
        new ObjectAdapter(ReservationRequestJsonAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, customScalarAdapters3.resource);
        jsonWriter.name("sort");
        new NullableAdapter2(MenuSortAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, customScalarAdapters3.sort);
        jsonWriter.name("startDate");
        CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, customScalarAdapters, customScalarAdapters3.startDate);
    }

}
