/*
 * Writes a ReservationSearchFilter as JSON input and refuses to read one. Each field is written
 * only when it is Optional.Present, so an absent field leaves out the name entirely while a
 * present null still goes through the nullable adapter. Fields come out in fixed order: genres,
 * shop id, reservation id, statuses, then the two coming date-times.
 */
package unnamed;

import java.io.IOException;

public enum ShopSearchRequestJsonAdapter implements JsonAdapter {
  INSTANCE;

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ReservationSearchFilter) value);
  }

  @Override
  public ReservationSearchFilter fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Reading always throws IllegalStateException.
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationSearchFilter value) throws IOException {
    // Genres go out as a nullable list whose items use ReservationEnumAdapter.
    if (value.shopGenres instanceof Optional.Present) {
      writer.name("shopGenres");
      new OptionalAdapter(new NullableAdapter(new ListAdapter2(ReservationEnumAdapter.INSTANCE))).write(writer, customScalarAdapters, value.shopGenres);
    }
    if (value.shopId instanceof Optional.Present) {
      writer.name("shopId");
      new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).write(writer, customScalarAdapters, value.shopId);
    }
    if (value.reservationId instanceof Optional.Present) {
      writer.name("reservationId");
      new OptionalAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER).write(writer, customScalarAdapters, value.reservationId);
    }
    if (value.reservationStatuses instanceof Optional.Present) {
      writer.name("reservationStatuses");
      // Status list items are written through RawValueAdapter.
      new OptionalAdapter(new NullableAdapter(new ListAdapter2(RawValueAdapter.INSTANCE))).write(writer, customScalarAdapters, value.reservationStatuses);
    }
    if (value.comingDateTimeFrom instanceof Optional.Present) {
      writer.name("comingDateTimeFrom");
      new OptionalAdapter(CommonAdapters.NULLABLE_ANY_ADAPTER).write(writer, customScalarAdapters, value.comingDateTimeFrom);
    }
    if (value.comingDateTimeTo instanceof Optional.Present) {
      writer.name("comingDateTimeTo");
      new OptionalAdapter(CommonAdapters.NULLABLE_ANY_ADAPTER).write(writer, customScalarAdapters, value.comingDateTimeTo);
    }
  }
}
