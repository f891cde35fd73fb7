/*
 * Converts a menu user target JSON object to and from SalonMenuFilterQuery.MenuUserTarget. The
 * object has a type name, an optional name decoded through SortTypeAdapter, and two required
 * flags. Reading loops while selectName matches a field from RESPONSE_NAMES, storing each field in
 * a local, and builds the result when any other index comes back. Writing emits the four fields in
 * the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SelectableItemAdapter implements JsonAdapter<SalonMenuFilterQuery.MenuUserTarget> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "name",
      "isSelectable",
      "isDefault"
  );

  @Override
  public SalonMenuFilterQuery.MenuUserTarget fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    OptionType name = null;
    Boolean isSelectable = null;
    Boolean isDefault = null;

    while (true) {
      // Case numbers follow the order of RESPONSE_NAMES; for example "isSelectable" yields 2.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          // NullableAdapter lets name be JSON null, making it the only field that may stay null.
          name = (OptionType) new NullableAdapter(SortTypeAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          isSelectable = Adapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          isDefault = Adapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          // name is not checked, so an object without it still builds a target with a null name,
          // while a missing type name or flag fails here.
          FieldAssertions.requireNonNullWithMessage(__typename, "__typename");
          FieldAssertions.requireNonNullWithMessage(isSelectable, "isSelectable");
          FieldAssertions.requireNonNullWithMessage(isDefault, "isDefault");
          return new SalonMenuFilterQuery.MenuUserTarget(
              __typename,
              name,
              isSelectable,
              isDefault);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      SalonMenuFilterQuery.MenuUserTarget value) throws IOException {
    writer.name("__typename");
    Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("name");
    // The same nullable wrapper as on reading, so a null name is written rather than rejected.
    new NullableAdapter(SortTypeAdapter.INSTANCE).toJson(writer, customScalarAdapters,
        value.name);
    writer.name("isSelectable");
    Adapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isSelectable);
    writer.name("isDefault");
    Adapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isDefault);
  }
}
