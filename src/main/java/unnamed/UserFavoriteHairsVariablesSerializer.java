package unnamed;

import java.io.IOException;

public enum UserFavoriteHairsVariablesSerializer {
  INSTANCE;

  public void serializeVariables(JsonWriter writer, UserFavoriteStaffsQuery value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
    writer.name("genres");
    new ListAdapter(new NullableAdapter(ReservationEnumAdapter.INSTANCE)).writeList(writer, customScalarAdapters, value.genres);
    // An Optional.Present value is written as given. Otherwise sort appears only when
    // withDefaultValues asks for it, and then as "LATEST".
    if (value.sort instanceof Optional.Present) {
      writer.name("sort");
      new OptionalAdapter(new NullableAdapter(ServiceTypeJsonAdapter.INSTANCE)).writeOptional(writer, customScalarAdapters, value.sort);
    } else if (withDefaultValues) {
      writer.name("sort");
      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.DEFAULT, "LATEST");
    }
    // This value is written unconditionally.
    writer.name("isFavoritesSkip");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavoritesSkip);
  }
}
