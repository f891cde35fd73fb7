/*
 * Reads and writes the upcoming-reservations data, whose only field is futureReservations, and
 * hands that nested object to ReservationsResponseAdapter inside two nullable wrappers. fromJson
 * reads the field whenever selectName matches it and builds the Data object as soon as selectName
 * returns any other index, so a missing field leaves null.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FutureReservationsJsonAdapter implements JsonAdapter<UpcomingReservationQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "futureReservations"
  );

  @Override
  public UpcomingReservationQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    UpcomingReservationQuery.FutureReservations futureReservations = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: futureReservations = (UpcomingReservationQuery.FutureReservations) new NullableAdapter2<>(new NullableAdapter<>(ReservationsResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: return new UpcomingReservationQuery.Data(
          futureReservations
        );
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UpcomingReservationQuery.Data value) throws IOException {
    writer.name("futureReservations");
    new NullableAdapter2<>(new NullableAdapter<>(ReservationsResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.futureReservations);
  }
}
