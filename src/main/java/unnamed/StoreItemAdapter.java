package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the SlotAvailabilityFragment (SlotAvailability): the days of a shop's availability,
 * each read as a TimeSlotAvailabilityFragment. It reads the fields of the enclosing object, so the
 * caller opens and closes that object.
 */
public enum StoreItemAdapter implements JsonAdapter<SlotAvailability> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "availabilities");

  @Override
  public SlotAvailability fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    List<SlotAvailability.Availability> availabilities = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          availabilities = new ListAdapter<>(new ObjectAdapter<>(TypenameResponseAdapter2.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(availabilities, "availabilities");
    return new SlotAvailability(typename, availabilities);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SlotAvailability value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("availabilities");
    new ListAdapter<>(new ObjectAdapter<>(TypenameResponseAdapter2.INSTANCE, true)).toJson(writer, customScalarAdapters, value.availabilities);
  }
}
