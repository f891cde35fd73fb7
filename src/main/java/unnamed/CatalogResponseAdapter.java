/*
 * Converts a catalog JSON object with a type name, a total count and a list of catalog items to
 * and from SalonCatalogDetailsQuery.SalonCatalog. Reading loops over the fields, storing each
 * recognised one in a local, and builds the result once selectName returns an index outside the
 * three cases. Writing emits the same three fields in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum CatalogResponseAdapter implements JsonAdapter<SalonCatalogDetailsQuery.SalonCatalog> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "totalCount",
      "catalog"
  );

  @Override
  public SalonCatalogDetailsQuery.SalonCatalog fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    Integer totalCount = null;
    List catalog = null;

    while (true) {
      // selectName returns the position of the current name in RESPONSE_NAMES, so the case numbers
      // must keep that list's order; for example "totalCount" gives 1.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          totalCount = Adapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          catalog = new ListAdapter(new ObjectAdapter(CatalogItemJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        // Any index outside the three cases ends reading; all three fields are required, so a
        // missing one fails here instead of yielding a partial result.
        default:
          FieldAssertions.requireNonNullWithMessage(__typename, "__typename");
          FieldAssertions.requireNonNullWithMessage(totalCount, "totalCount");
          FieldAssertions.requireNonNullWithMessage(catalog, "catalog");
          return new SalonCatalogDetailsQuery.SalonCatalog(
              __typename,
              totalCount,
              catalog
          );
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonCatalogDetailsQuery.SalonCatalog value) throws IOException {
    writer.name("__typename");
    Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("totalCount");
    Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("catalog");
    // Each item is written through CatalogItemJsonAdapter wrapped as an object adapter, the same
    // wrapping used when reading.
    new ListAdapter(new ObjectAdapter(CatalogItemJsonAdapter.INSTANCE, false)).writeList(writer, customScalarAdapters, value.catalog);
  }
}
