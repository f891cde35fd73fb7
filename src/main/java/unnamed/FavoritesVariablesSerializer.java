package unnamed;

import java.io.IOException;

public enum FavoritesVariablesSerializer {
  INSTANCE;

  public void serializeVariables(JsonWriter2 writer,UserFavoriteNailsQuery value,
      ScalarAdapterSet customScalarAdapters,boolean withDefaultValues) throws IOException {
    // sort is written only when it is present. Otherwise it is written only when
    // withDefaultValues is set, as "LATEST", using the default scalar adapters.
    if (value.sort instanceof Optional.Present) {
      writer.name("sort");
      new OptionalValueAdapter(new NullableAdapter2(ShopAdTypeAdapter.INSTANCE)).writeJson(writer, customScalarAdapters, value.sort);
    } else if (withDefaultValues) {
      writer.name("sort");
      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, ScalarAdapterSet.DEFAULT, "LATEST");
    }
    // isFavoritesSkip is always written, whatever the sort branch did.
    writer.name("isFavoritesSkip");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavoritesSkip);
  }
}
