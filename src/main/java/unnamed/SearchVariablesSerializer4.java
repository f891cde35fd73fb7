package unnamed;

import java.io.IOException;

/**
 * Writes the variables of UpcomingReservationQuery. sort, size and page are written when present,
 * or as their document defaults (VISIT_DATE_ASC, 10, 0) when withDefaultValues is set.
 */
public enum SearchVariablesSerializer4 {
  INSTANCE;

  public void serializeVariables(JsonWriter2 writer, UpcomingReservationQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.name("genres");
    new ListAdapter2(new NullableAdapter2(ReservationEnumAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.genres);
    if (value.sort instanceof Optional.Present) {
      writer.name("sort");
      new OptionalAdapter(new NullableAdapter2(RawValueEnumAdapter.INSTANCE)).write(writer, customScalarAdapters, value.sort);
    } else if (withDefaultValues) {
      writer.name("sort");
      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, customScalarAdapters, "VISIT_DATE_ASC");
    }
    if (value.size instanceof Optional.Present) {
      writer.name("size");
      new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).write(writer, customScalarAdapters, value.size);
    } else if (withDefaultValues) {
      writer.name("size");
      CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, 10);
    }
    if (value.page instanceof Optional.Present) {
      writer.name("page");
      new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).write(writer, customScalarAdapters, value.page);
    } else if (withDefaultValues) {
      writer.name("page");
      CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, 0);
    }
  }
}
