/*
 * Writes a salon configuration query's variables as named JSON fields through a single shared enum
 * instance. The fields are written in a fixed order: shopId, isMensMode, then shopAccessLogName.
 */
package unnamed;

import java.io.IOException;

public enum ShopQueryVariablesSerializer {
    INSTANCE;

    /**
     * The withDefaultValues flag is not read, so all three fields are always written. The two
     * nullable fields go through nullable adapters.
     */
    public void serializeVariables(final JsonWriter2 writer, final SalonBasicConfigurationQuery query, final ScalarAdapterRegistry customScalarAdapters, final boolean withDefaultValues) throws IOException {
        writer.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, query.shopId);
        writer.name("isMensMode");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, query.isMensMode);
        writer.name("shopAccessLogName");
        // A new nullable wrapper around the enum adapter is built on each call.
        new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, query.shopAccessLogName);
    }
}
