/*
 * Converts an upcoming reservation between JSON and UpcomingReservationQuery.Reservation as a
 * stateless singleton. Four string fields are written and read with the common string adapter, and
 * the nested shop object goes through ShopDetailAdapter3 wrapped in NullableAdapter2.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationDataAdapter2 implements JsonAdapter {
  INSTANCE;

  /**
   * Case numbers in fromJson are indexes into this list, so the two must stay in the same order.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "reservationId",
      "visitDate",
      "startTime",
      "shop"
  );

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    toJson(writer, customScalarAdapters, (UpcomingReservationQuery.Reservation) value);
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      UpcomingReservationQuery.Reservation value) throws IOException {
    writer.name("__typename");
    // Fetched once and reused for the four string fields.
    JsonAdapter stringAdapter = CommonAdapters.STRING_ADAPTER;
    stringAdapter.toJson(writer, customScalarAdapters, value.typename);

    writer.name("reservationId");
    stringAdapter.toJson(writer, customScalarAdapters, value.reservationId);

    writer.name("visitDate");
    stringAdapter.toJson(writer, customScalarAdapters, value.visitDate);

    writer.name("startTime");
    stringAdapter.toJson(writer, customScalarAdapters, value.startTime);

    writer.name("shop");
    // The shop is the only field wrapped in NullableAdapter2, matching fromJson, where it is also
    // the only field not checked for null.
    new NullableAdapter2(new ObjectAdapter(ShopDetailAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
  }

  @Override
  public UpcomingReservationQuery.Reservation fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    String reservationId = null;
    String visitDate = null;
    String startTime = null;
    UpcomingReservationQuery.Shop shop = null;

    // Loops until selectName returns an index with no case below; each known key overwrites its
    // local variable, so a repeated key keeps the last value read.
    while (true) {
      int index = reader.selectName(RESPONSE_NAMES);
      switch (index) {
        case 0: {
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 1: {
          reservationId = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 2: {
          visitDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 3: {
          startTime = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 4: {
          shop = (UpcomingReservationQuery.Shop) new NullableAdapter2(new ObjectAdapter(ShopDetailAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        }
        // Four of the five fields are required: a missing __typename, reservationId, visitDate or
        // startTime is rejected by the check naming that field, whereas an absent shop stays null.
        // For example, an object holding only __typename and reservationId fails on visitDate.
        default: {
          // Check all mandatory fields are not null
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(reservationId, "reservationId");
          Preconditions2.requireNonNullWithMessage(visitDate, "visitDate");
          Preconditions2.requireNonNullWithMessage(startTime, "startTime");
          return new UpcomingReservationQuery.Reservation(
              __typename,
              reservationId,
              visitDate,
              startTime,
              shop
          );
        }
      }
    }
  }
}
