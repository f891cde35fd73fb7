/*
 * Writes the staff query's variables as named JSON fields. Three are always written; isMenMode and
 * sort are written only when present or when defaults are requested.
 */
package unnamed;

import java.io.IOException;

public enum ShopVariablesAdapter {
  INSTANCE;

  public void serializeVariables(JsonWriter2 writer, ReservationStaffQuery value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues)
      throws IOException {
    writer.name("shopId");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.shopId);
    writer.name("accessName");
    new
        NullableAdapter2(
            SafeEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.accessName);
    writer.name("resource");
    new ObjectAdapter(ReservationRequestJsonAdapter.INSTANCE, false).toJson
        (writer, customScalarAdapters, value.resource);
    // An absent isMenMode is left out unless withDefaultValues is set, in which case false is
    // written.
    if (value.isMenMode instanceof Optional.Present) {
      writer.name("isMenMode");
      new OptionalAdapter(CommonAdapters.NULLABLE_BOOLEAN_ADAPTER)
          .toJson(writer, customScalarAdapters, value.isMenMode);
    } else {
      if (withDefaultValues) {
        writer.name("isMenMode");
        // Defaults go through the untyped adapter with empty scalar adapters, so custom scalar
        // mappings do not apply.
        CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.Empty,
            false);
      }
    }
    // The same rule holds for sort, with the default written as the literal string NORMAL_DEFAULT
    // instead of through MenuSortAdapter.
    if (value.sort instanceof Optional.Present) {
      writer.name("sort");
      new OptionalAdapter(new
          NullableAdapter2(MenuSortAdapter.INSTANCE))
          .toJson(writer, customScalarAdapters, value.sort);
    } else {
      if (withDefaultValues) {
        writer.name("sort");
        CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.Empty,
            "NORMAL_DEFAULT");
      }
    }
  }
}
