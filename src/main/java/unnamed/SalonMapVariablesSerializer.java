package unnamed;

import java.io.IOException;

/**
 * Writes the variables of SalonMapQuery: the salon, the men's-mode flag and the access-log name.
 */
public enum SalonMapVariablesSerializer {
  INSTANCE;

  public void serializeVariables(JsonWriter2 writer, SalonMapQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.name("shopId");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.shopId);
    writer.name("isMensMode");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isMensMode);
    writer.name("shopAccessLogName");
    new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.shopAccessLogName);
  }
}
