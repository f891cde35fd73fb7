/*
 * Reads and writes ReservationStaffQuery.Menu, which pairs a type name with a SalonNormalMenuItem
 * fragment. fromJson first collects __typename, then rewinds the reader and lets ProductAdapter
 * parse the fragment from the same object. toJson writes __typename and then the fragment's fields
 * through ProductAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum NodeJsonAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
    "__typename"
  );

  @Override
  public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters, Object value) throws
      IOException {
    toJson(jsonWriter, customScalarAdapters, (ReservationStaffQuery.Menu) value);
  }

  @Override
  public ReservationStaffQuery.Menu fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // Reads __typename for as long as selectName returns index 0. Any other result ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    // The rewind comes before ProductAdapter reads, so the fragment is parsed from the same object
    // instead of from where this loop stopped.
    reader.rewind();
    SalonNormalMenuItem fragmentSalonNormalMenuItem = (SalonNormalMenuItem) ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    // The type name is checked only after the fragment has been parsed, so a missing __typename is
    // reported after ProductAdapter has already run.
    Preconditions.requireNonNullWithMessage(typename, "__typename");
    return new ReservationStaffQuery.Menu(
      typename,
      fragmentSalonNormalMenuItem
    );
  }

  public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters,
      ReservationStaffQuery.Menu normalMenu) throws IOException {
    jsonWriter.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, normalMenu.__typename);
    // The fragment's fields are written at the same level as __typename, not under a nested name.
    ProductAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, normalMenu.salonNormalMenuItem);
  }
}
