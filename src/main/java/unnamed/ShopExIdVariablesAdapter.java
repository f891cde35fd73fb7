/*
 * Writes the query's shopExId variable as a JSON name followed by a nullable string value.
 */
package unnamed;

import java.io.IOException;

public enum ShopExIdVariablesAdapter {
    INSTANCE;

    public void serializeVariables(JsonWriter2 writer, ReservationCouponErrorQuery value, ScalarAdapterRegistry customScalarAdapters, boolean withDefaultValues) throws IOException {
        writer.writeName("shopExId");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopExId);
    }
}
