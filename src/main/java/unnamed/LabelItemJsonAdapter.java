/*
 * Reads and writes a ShopCommon.ShopLabel made of a type name, an id and a label. Only __typename
 * is required. id and label go through the nullable string adapter, so a missing or null value
 * stays null on read and is written out as null.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum LabelItemJsonAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * Each name's index in this list is the case number in fromJson, so this order and the switch
   * must stay in step.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
    "__typename",
    "id",
    "label"
  );

  @Override
  public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters, Object value) throws
      IOException {
    toJson(jsonWriter, customScalarAdapters, (ShopCommon.ShopLabel) value);
  }

  @Override
  public ShopCommon.ShopLabel fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String id = null;
    String label = null;
    // The loop ends when selectName returns anything other than 0 to 2. If a name repeats, the
    // last value wins.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          label = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        // Only the type name is checked here. An object without "id" or "label" still produces a
        // ShopLabel with those fields null.
        default:
          Preconditions.requireNonNullWithMessage(typename, "__typename");
          return new ShopCommon.ShopLabel(
            typename,
            id,
            label
          );
      }
    }
  }

  /**
   * Fields are written in the same order as RESPONSE_NAMES. This method does not open or close the
   * enclosing object.
   */
  public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters, ShopCommon.ShopLabel
      shopLabel) throws IOException {
    jsonWriter.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopLabel.typename);
    jsonWriter.name("id");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopLabel.id);
    jsonWriter.name("label");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopLabel.label);
  }
}
