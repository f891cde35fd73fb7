/*
 * Converts a ReservationStaffQuery.BasicConfig to and from JSON through JsonReader2 and
 * JsonWriter2, with a CommonAdapters converter for each field. fromJson reads the two fields in
 * whatever order selectName reports them, checks __typename and builds the object; toJson writes
 * both names in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationStaffQuery.BasicConfig field by field; the single INSTANCE holds no
 * state.
 */
public enum IsFreeReservationAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * The positions matter: selectName's result is matched against 0 for __typename and 1 for
   * isFreeReservation.
   */
  private static final List<String> RESPONSE_NAMES =
      Arrays.asList("__typename", "isFreeReservation");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      Object value) throws IOException {
    // Casts the untyped value; anything other than a BasicConfig throws ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationStaffQuery.BasicConfig) value);
  }

  @Override
  public ReservationStaffQuery.BasicConfig fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Boolean isFreeReservation = null;
    loop:
    while (true) {
      // Any result other than 0 or 1 ends the loop; a name seen twice keeps its last value.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // Read with the nullable adapter and never checked, so a missing or null value gives a
          // BasicConfig whose isFreeReservation is null.
          isFreeReservation = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    // Only __typename is required, and it is checked after the loop has read every field.
    FieldAssertions.requireNonNullWithMessage(typename, "__typename");
    return new ReservationStaffQuery.BasicConfig(
        typename,
        isFreeReservation
    );
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationStaffQuery.BasicConfig value) throws IOException {
    writer.name("__typename");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("isFreeReservation");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFreeReservation);
  }
}
