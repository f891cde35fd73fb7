/*
 * Converts a favorite-status JSON object to and from SalonCatalogListQuery.FavoriteInfo. fromJson
 * matches each field name by its position in RESPONSE_NAMES and requires both fields to be
 * present. toJson writes the same two fields back in a fixed order. The single enum constant acts
 * as a shared, stateless adapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteStatusAdapter implements JsonAdapter<SalonCatalogListQuery.FavoriteInfo> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "isFavorite"
  );

  @Override
  public SalonCatalogListQuery.FavoriteInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    String typeName = null;
    Boolean isFavorite = null;

    loop:
    while (true) {
      // selectName yields the index of the current name in RESPONSE_NAMES, so the fields may
      // arrive in either order, and a repeated name overwrites the earlier value. For example,
      // {"isFavorite":true,"__typename":"X"} gives 1, then 0, and then any other result ends the
      // loop.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typeName = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          isFavorite = ScalarAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    // Both checks run only after the scan, so a missing field is caught whatever order the fields
    // arrived in.
    FieldAssertions.requireNonNullWithMessage(typeName, "__typename");
    FieldAssertions.requireNonNullWithMessage(isFavorite, "isFavorite");

    return new SalonCatalogListQuery.FavoriteInfo(typeName, isFavorite);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                     SalonCatalogListQuery.FavoriteInfo value) throws IOException {
    // No beginObject or endObject call happens here, so these pairs go into whatever object the
    // writer currently has open.
    writer.name("__typename");
    ScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typeName);
    writer.name("isFavorite");
    ScalarAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavorite);
  }
}
