/*
 * Converts ReservationStepTimeSlotQuery.NormalMenu to and from JSON, where the menu's remaining
 * fields are handled by ProductAdapter. fromJson first scans the object for __typename, then
 * rewinds the reader and lets ProductAdapter read the same object into a SalonNormalMenuItem.
 * toJson writes __typename and then the item's fields through ProductAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "NullableProblems"})
public enum TypenameJsonAdapter implements JsonAdapter<ReservationStepTimeSlotQuery.NormalMenu> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public ReservationStepTimeSlotQuery.NormalMenu fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    loop:
    while (true) {
      // Any name other than __typename ends the scan.
      switch (reader.nextNameIndex(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    // Returns the reader to the start of the object, so ProductAdapter reads it from the beginning
    // rather than from where the scan stopped.
    reader.rewind();
    SalonNormalMenuItem salonNormalMenuItem = ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
    return new ReservationStepTimeSlotQuery.NormalMenu(
        __typename, salonNormalMenuItem);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationStepTimeSlotQuery.NormalMenu value) throws IOException {
    writer.writeName("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    // No name is written for the item; its fields go into the same object as __typename.
    ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonNormalMenuItem);
  }
}
