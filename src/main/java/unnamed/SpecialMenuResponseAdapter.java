package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads ReservationSearchWithFilterQuery.SpecialMenuEntry: __typename, then the same object again
 * as the ReservationHistoryMenuFragment.
 */
public enum SpecialMenuResponseAdapter implements JsonAdapter<ReservationSearchWithFilterQuery.SpecialMenuEntry> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public ReservationSearchWithFilterQuery.SpecialMenuEntry fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;

    // Reads __typename while it is the next name. The loop stops at the first other name.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }

    // Rewinds so the fragment adapter reads this object from its start, including fields this loop
    // already consumed.
    reader.rewind();
    ReservationHistoryMenu2 reservationHistoryMenuFragment = ServiceMenuJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    // Checked after the fragment has been read, so fragment parsing runs first.
    Preconditions2.requireNonNullWithMessage(typename, "__typename");

    return new ReservationSearchWithFilterQuery.SpecialMenuEntry(typename, reservationHistoryMenuFragment);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationSearchWithFilterQuery.SpecialMenuEntry value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    // The fragment's fields are written into the same object, right after __typename.
    ServiceMenuJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.reservationHistoryMenuFragment);
  }
}
