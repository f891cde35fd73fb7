/*
 * Reads and writes a reservation search result, a type name plus a list of reservation records, as
 * JSON through one shared enum instance. fromJson walks the keys until selectName returns an index
 * outside the two names, then checks both fields and builds the result. toJson writes the two
 * names in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationsResponseAdapter2 implements JsonAdapter<ReservationSearchWithFilterQuery.ReservationSearchResult> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "reservations"
  );

  @Override public ReservationSearchWithFilterQuery.ReservationSearchResult fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    List<ReservationSearchWithFilterQuery.ReservationRecord> reservations = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // Each list element may be JSON null; non-null elements are read by ReservationAdapter,
          // wrapped in ObjectAdapter with false as its second argument.
          reservations = new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ReservationAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
          break;
        default:
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(reservations, "reservations");

          return new ReservationSearchWithFilterQuery.ReservationSearchResult(__typename, reservations);
      }
    }
  }

  @Override public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.ReservationSearchResult value)
      throws IOException {
    jsonWriter.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.typename);
    jsonWriter.name("reservations");
    // Built the same way as in fromJson, so the written shape matches the shape read. The list
    // itself goes through requireNonNullWithMessage when read, and its elements may be null.
    new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ReservationAdapter.INSTANCE, false))).writeList(jsonWriter, customScalarAdapters, value.reservations);
  }
}
