/*
 * Reads and writes ShopSearchGenreQuery.Data, whose single field shopSearch may be null. That
 * field is handled by ShopListJsonAdapter, wrapped for objects and nulls.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopSearchResponseAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shopSearch");

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ShopSearchGenreQuery.Data) value);
  }

  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, ShopSearchGenreQuery.Data value) throws IOException {
    writer.name("shopSearch");
    // Writes only the name/value pair. The caller opens and closes the enclosing object.
    new NullableAdapter2(new ObjectJsonAdapter(ShopListJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shopSearch);
  }

  @Override
  public ShopSearchGenreQuery.Data fromJson(JsonReader2 reader,
      ScalarAdapterSet customScalarAdapters) throws IOException {
    ShopSearchGenreQuery.ShopSearch shopSearch = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: shopSearch = (ShopSearchGenreQuery.ShopSearch) new NullableAdapter2(new ObjectJsonAdapter(ShopListJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        // Any name other than shopSearch ends parsing at once: Data is built with the value read
        // so far, or with null if shopSearch had not appeared yet.
        default: {
          return new ShopSearchGenreQuery.Data(
            shopSearch);
        }
      }
    }
  }
}
