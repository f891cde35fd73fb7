/*
 * Converts the Shop record of SalonMenuFilterQuery to and from JSON by field name. fromJson fills
 * five locals, requires every one except reservation to be set, then builds the Shop. toJson
 * writes the same five fields in list order, using nested nullable adapters for menuFilterOptions
 * and reservation.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuReservationAdapter implements ResponseAdapter<SalonMenuFilterQuery.Shop> {
  INSTANCE;

  /**
   * Each position in this list is a case number in fromJson, so the list and the cases must stay
   * in step.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "menuFilterOptions", "reservation");

  @Override public SalonMenuFilterQuery.Shop fromJson(JsonReaderV2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    String id = null;
    String name = null;
    SalonMenuFilterQuery.MenuFilterOptions menuFilterOptions = null;
    SalonMenuFilterQuery.Reservation reservation = null;
    // Repeats until selectName gives an index outside 0 to 4. A repeated key keeps its last value.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: {
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 1: {
          id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 2: {
          name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 3: {
          menuFilterOptions = new NullableAdapter<>(NavigationMenuAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
        }
        case 4: {
          // The reservation is read through two nullable wrappers around
          // ShopAvailabilityResponseAdapter2, and the result is cast back to Reservation.
          reservation = (SalonMenuFilterQuery.Reservation) new NullableAdapter2<>(new NullableAdapter<>(ShopAvailabilityResponseAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        }
        default: {
          // reservation is not checked, so a response without it yields a Shop whose reservation
          // is null.
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(id, "id");
          Preconditions2.requireNonNullWithMessage(name, "name");
          Preconditions2.requireNonNullWithMessage(menuFilterOptions, "menuFilterOptions");
          return new SalonMenuFilterQuery.Shop(__typename, id, name, menuFilterOptions, reservation);
        }
      }
    }
  }

  /**
   * Writes only names and values and opens or closes no JSON object itself. The field order
   * matches RESPONSE_NAMES.
   */
  @Override public void toJson(JsonWriterV2 writer, CustomScalarAdapters customScalarAdapters,
      SalonMenuFilterQuery.Shop value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("menuFilterOptions");
    new NullableAdapter<>(NavigationMenuAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.menuFilterOptions);
    writer.name("reservation");
    new NullableAdapter2<>(new NullableAdapter<>(ShopAvailabilityResponseAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservation);
  }
}
