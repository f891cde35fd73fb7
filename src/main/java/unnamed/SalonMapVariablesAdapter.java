/*
 * Writes the variables of a SalonCatalogDetailsQuery as JSON name-value pairs, each writer.name
 * call followed by its value, in a fixed order. shopId, catalogId and the three skip flags go
 * through the plain INT and BOOLEAN adapters, and isMenMode through NULLABLE_BOOLEAN.
 */
package unnamed;

import java.io.IOException;

public enum SalonMapVariablesAdapter {
    INSTANCE;

    public void serializeVariables(JsonWriter2 writer, SalonCatalogDetailsQuery query, CustomScalarAdapters customScalarAdapters, boolean toJsonMode) throws IOException {
        writer.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, query.shopId);
        writer.name("catalogId");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, query.catalogId);
        writer.name("isMenMode");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, query.isMenMode);
        writer.name("isFavoritesSkip");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, query.isFavoritesSkip);
        writer.name("isHairStyleSkip");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, query.isHairStyleSkip);
        writer.name("isNailStyleSkip");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, query.isNailStyleSkip);
        writer.name("shopAccessLogName");
        // The access-log name goes through SafeEnumAdapter inside a NullableAdapter2 wrapper,
        // which is created on each call.
        new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, query.shopAccessLogName);
    }
}
