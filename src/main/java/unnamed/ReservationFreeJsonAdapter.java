/*
 * Converts the basic reservation config between JSON and ReservationErrorQuery.BasicConfig.
 * "__typename" is required, and "isFreeReservation" may be null. fromJson reads recognised names
 * until selectName matches neither, and toJson writes the two fields in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationFreeJsonAdapter implements JsonAdapter<ReservationErrorQuery.BasicConfig> {

  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename", "isFreeReservation");
  @Override
  public ReservationErrorQuery.BasicConfig fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    String typename = null;
    Boolean isFreeReservation = null;
    loop:
    while (true) {
      // Index 0 is "__typename" and 1 is "isFreeReservation". A repeated name overwrites the
      // earlier value, and any other result ends reading.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: {
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 1: {
          // Read with the nullable Boolean adapter, and no check follows the loop, so a missing
          // field leaves it null in the built object.
          isFreeReservation = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        default: {
          break loop;
        }
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");

    return new ReservationErrorQuery.BasicConfig(
        typename,
        isFreeReservation
    );
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationErrorQuery.BasicConfig value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("isFreeReservation");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFreeReservation);
  }
}
