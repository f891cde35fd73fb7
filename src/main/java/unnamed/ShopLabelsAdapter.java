/*
 * Singleton JSON adapter that maps ShopCommon to an object with __typename and shopLabels.
 * shopLabels is a nullable list of nullable objects, and ShopLabelItemAdapter handles each object.
 * Reading stops at the first name that selectName does not match to index 0 or 1.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopLabelsAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shopLabels");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    toJson(writer, customScalarAdapters, (ShopCommon) value);
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ShopCommon value)
      throws IOException {
    writer.name("__typename");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    writer.name("shopLabels");
    // Read the wrappers from the outside in: the list itself may be null, each element may be
    // null, and non-null elements go through ShopLabelItemAdapter.
    new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ShopLabelItemAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.shopLabels);
  }

  @Override
  public ShopCommon fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    String typename = null;
    List shopLabels = null;
    while(true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        // A fresh chain is built for each read, matching the one toJson uses, so both directions
        // treat nulls the same way.
        case 1: shopLabels = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ShopLabelItemAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
        default:
          // Only __typename is required; a missing shopLabels simply stays null.
          Assertions.requireNonNullWithMessage(typename, "__typename");
          return new ShopCommon(typename, shopLabels);
      }
    }
  }
}
