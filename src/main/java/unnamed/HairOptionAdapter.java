/*
 * Converts a menu category between JSON and its query model object through one shared enum
 * instance. fromJson fills four local fields by matching key names, then requires each one before
 * building the object. toJson writes the same four keys in a fixed order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum HairOptionAdapter implements JsonAdapter<SalonMenuFilterQuery.MenuCategory> {
  INSTANCE;
  /**
   * Each name's index in this list is the case number in fromJson, so reordering the list changes
   * which field a key fills.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "code", "text", "isSelectable");

  @Override
  public SalonMenuFilterQuery.MenuCategory fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String __typename = null;
    Integer code = null;
    String text = null;
    Boolean isSelectable = null;
    // Loops until selectName returns anything other than 0 to 3. A key that appears twice
    // overwrites the earlier value.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: code = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: text = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: isSelectable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default:
          // All four fields are required. A missing key fails here, naming the field, before any
          // object is built.
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(code, "code");
          Preconditions2.requireNonNullWithMessage(text, "text");
          Preconditions2.requireNonNullWithMessage(isSelectable, "isSelectable");
          return new SalonMenuFilterQuery.MenuCategory(
              __typename,
              code,
              text,
              isSelectable
          );
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonMenuFilterQuery.MenuCategory value)
      throws java.io.IOException {
    // Each name call must come before its value is written; the keys are written in the same order
    // as RESPONSE_NAMES.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("code");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.code);
    writer.name("text");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.text);
    writer.name("isSelectable");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isSelectable);
  }
}
