/*
 * Converts ShopQuery.ShopLabel to and from a JSON object with __typename, id and label. Only
 * __typename is required, and id and label go through the nullable string adapter in both
 * directions. fromJson keeps reading until selectName returns something other than 0 to 2, then
 * builds the label.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameIdLabelAdapter implements JsonAdapter<ShopQuery.ShopLabel> {
  INSTANCE;

  /**
   * The index order sets the switch cases: 0 is __typename, 1 is id and 2 is label.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "label");

  @Override
  public ShopQuery.ShopLabel fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String id = null;
    String label = null;
    // A repeated name overwrites the earlier value, so its last occurrence wins.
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
        // For example, an object carrying only __typename yields a ShopLabel whose id and label
        // are null, while an object without __typename fails here.
        default: 
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          return new ShopQuery.ShopLabel(typename, id, label);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ShopQuery.ShopLabel value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("label");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.label);
  }
}
