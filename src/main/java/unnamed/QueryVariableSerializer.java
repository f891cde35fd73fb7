package unnamed;

import java.io.IOException;

/**
 * Writes the variables of SalonTopQuery. staffCount, specialMenuCount and sisterShopCount are
 * written when present, or as their document defaults (5, 10, 10) when withDefaultValues is set.
 */
public enum QueryVariableSerializer {
  INSTANCE;

  public void serializeVariables(JsonWriter2 writer, SalonTopQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.name("shopId");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.shopId);
    writer.name("startDate");
    CommonAdapters.AnyAdapter.toJson(writer, customScalarAdapters, value.startDate);
    writer.name("endDate");
    CommonAdapters.AnyAdapter.toJson(writer, customScalarAdapters, value.endDate);
    writer.name("timeFilter");
    new NullableAdapter2(new ObjectJsonAdapter(TimeRangeJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.timeFilter);
    writer.name("genres");
    new ListAdapter2(new NullableAdapter2(ReservationEnumAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.genres);
    writer.name("isMensMode");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isMensMode);
    writer.name("menuSort");
    new NullableAdapter2(MenuSortAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.menuSort);
    writeCount(writer, customScalarAdapters, "staffCount", value.staffCount, 5, withDefaultValues);
    writeCount(writer, customScalarAdapters, "specialMenuCount", value.specialMenuCount, 10, withDefaultValues);
    writeCount(writer, customScalarAdapters, "sisterShopCount", value.sisterShopCount, 10, withDefaultValues);
    writer.name("isLogoImageIncluded");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isLogoImageIncluded);
    writer.name("isFavoritesSkip");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavoritesSkip);
    writer.name("shopAccessLogName");
    new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.shopAccessLogName);
  }

  private void writeCount(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, String name, Optional count,
      int defaultValue, boolean withDefaultValues) throws IOException {
    if (count instanceof Optional.Present) {
      writer.name(name);
      new PresentValueAdapter(CommonAdapters.INT_ADAPTER).toJson(writer, ApolloBridge.apollo(customScalarAdapters), count);
    } else if (withDefaultValues) {
      writer.name(name);
      CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, defaultValue);
    }
  }
}
