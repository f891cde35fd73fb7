/*
 * Reads and writes one catalogue entry of five string fields as JSON, through a single shared enum
 * instance. fromJson loops over the object's keys, with selectName mapping each known key to its
 * index in RESPONSE_NAMES, and builds the entry once an index outside 0 to 4 comes back. toJson
 * writes the same five names in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ImageInfoAdapter implements JsonAdapter<ShopSearchQuery.CatalogueList> {
  INSTANCE;

  /**
   * Order matters: selectName returns the position in this list, and the cases in fromJson rely on
   * it.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "id",
      "name",
      "image",
      "url"
  );

  @Override public ShopSearchQuery.CatalogueList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    String __typename = null;
    String id = null;
    String name = null;
    String image = null;
    String url = null;
    while (true) {
      // A key that appears twice keeps its last value.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          url = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          // The four required fields are passed to requireNonNullWithMessage, each with its field
          // name as the message. image alone is unchecked and may stay null.
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(id, "id");
          Preconditions2.requireNonNullWithMessage(name, "name");
          Preconditions2.requireNonNullWithMessage(url, "url");

          return new ShopSearchQuery.CatalogueList(__typename, id, name, image, url);
      }
    }
  }

  @Override public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters, ShopSearchQuery.CatalogueList value) throws IOException {
    // No object begin or end is written here, so the caller has to open and close the object
    // around these pairs.
    jsonWriter.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.__typename);
    jsonWriter.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.id);
    jsonWriter.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.name);
    jsonWriter.name("image");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.image);
    jsonWriter.name("url");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.url);
  }
}
