package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps a single field, shopSearch, which may be null.
 */
public enum ShopSearchResponseAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shopSearch");

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ShopSearchGenreQuery.ShopSearch) value);
  }

  public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, ShopSearchGenreQuery.ShopSearch value) throws IOException {
    writer.name("shopSearch");
    // The nullable wrapper lets a null shopSearch be written without reaching
    // ShopSearchJsonAdapter.
    new NullableAdapter2(new ObjectJsonAdapter(ShopSearchJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shopSearch);
  }

  @Override
  public ShopSearchGenreQuery.ShopSearch fromJson(JsonReader2 reader,
      ScalarAdapterSet customScalarAdapters) throws IOException {
    // Stays null when the shopSearch name is never selected.
    ShopSearchGenreQuery.ShopSearchResult shopSearch = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: shopSearch = (ShopSearchGenreQuery.ShopSearchResult) new NullableAdapter2(new ObjectJsonAdapter(ShopSearchJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: {
          // Any result other than 0 returns at once. There is no rewind and no required-field
          // check, so a missing shopSearch gives a wrapper holding null.
          return new ShopSearchGenreQuery.ShopSearch(
            shopSearch);
        }
      }
    }
  }
}
