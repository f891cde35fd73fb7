/*
 * Writes the variables shopId, isMenMode, shopAccessLogName and maxCount in that fixed order; both
 * integers use the non-nullable int adapter, isMenMode the nullable boolean adapter, and the log
 * name a NullableAdapter2 around SafeEnumAdapter.
 */
package unnamed;

import java.io.IOException;

public enum SalonTokushuResponseSerializer {
    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter, SalonTokushuResponse salonTokushuResponse, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, salonTokushuResponse.shopId);
        jsonWriter.name("isMenMode");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, salonTokushuResponse.isMenMode);
        jsonWriter.name("shopAccessLogName");
        new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, salonTokushuResponse.shopAccessLogName);
        jsonWriter.name("maxCount");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, salonTokushuResponse.maxCount);
    }
}
