/*
 * Converts a shop-availability JSON object to and from SalonMenuFilterQuery.ShopAvailabilities.
 * fromJson fills the type name and two boolean flags in whatever order the reader offers them, and
 * builds the object once the reader reports no further known name. toJson writes the same three
 * names back in a fixed order. The enum's single constant keeps no per-call state, so one instance
 * serves every call.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum AvailabilityAdapter3 implements JsonAdapter<SalonMenuFilterQuery.ShopAvailabilities> {
  INSTANCE;

  private final static List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isAvailableToday", "isAvailableMonthly");

  @Override
  public SalonMenuFilterQuery.ShopAvailabilities fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Boolean isAvailableToday = null;
    Boolean isAvailableMonthly = null;
    while (true) {
      // The cases follow RESPONSE_NAMES order: 0 to 2 store a field and loop again, and any other
      // result falls to default, the loop's only exit.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: isAvailableToday = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: isAvailableMonthly = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
	// Each field that never appeared is still null here and goes to the non-null check with its
	// JSON name as the message, before construction.
	default: {
	  Preconditions2.requireNonNullWithMessage(typename, "__typename");
	  Preconditions2.requireNonNullWithMessage(isAvailableToday, "isAvailableToday");
	  Preconditions2.requireNonNullWithMessage(isAvailableMonthly, "isAvailableMonthly");
	  return new SalonMenuFilterQuery.ShopAvailabilities(typename, isAvailableToday, isAvailableMonthly);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonMenuFilterQuery.ShopAvailabilities value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("isAvailableToday");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isAvailableToday);
    writer.name("isAvailableMonthly");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isAvailableMonthly);
  }
}
