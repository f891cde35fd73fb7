package unnamed;

import java.io.IOException;

/**
 * Writes the variables of SalonCatalogListQuery. size and page are written when present, or as
 * their document defaults (210, 0) when withDefaultValues is set.
 */
public enum SalonCatalogListQueryVariablesAdapter {
  INSTANCE;

  public void serializeVariables(JsonWriter2 writer, SalonCatalogListQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.name("shopId");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.shopId);
    writer.name("isMenMode");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isMenMode);
    if (value.size instanceof Optional.Present) {
      writer.name("size");
      new OptionalAdapter(CommonAdapters.INT_ADAPTER).write(writer, customScalarAdapters, value.size);
    } else if (withDefaultValues) {
      writer.name("size");
      CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, 210);
    }
    if (value.page instanceof Optional.Present) {
      writer.name("page");
      new OptionalAdapter(CommonAdapters.INT_ADAPTER).write(writer, customScalarAdapters, value.page);
    } else if (withDefaultValues) {
      writer.name("page");
      CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, 0);
    }
    writer.name("isFavoritesSkip");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavoritesSkip);
    writer.name("isHairFavoritesSkip");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isHairFavoritesSkip);
    writer.name("isNailFavoritesSkip");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isNailFavoritesSkip);
    writer.name("shopAccessLogName");
    new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.shopAccessLogName);
  }
}
