/*
 * Reads and writes the catalog result object of the salon catalog list query as JSON. fromJson
 * loops over the object's keys and stores each known one in its own local. When the keys run out,
 * it checks the three fields and builds the SalonCatalog. toJson writes the same three fields back
 * in the same order. Items in the catalog list go through PlaceDataAdapter in both directions.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum CatalogResultAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * Order matters because selectName's result is matched against these positions: 0 is
     * __typename, 1 is totalCount and 2 is catalog.
     */
    private final static List<String> RESPONSE_NAMES =
            Arrays.asList("__typename", "totalCount", "catalog");

    @Override
    public SalonCatalogListQuery.SalonCatalog fromJson(JsonReader2 reader,
                                                       CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer totalCount = null;
        List<SalonCatalogListQuery.Catalog> catalog = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    totalCount = ScalarAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    catalog = new ListAdapter2<>(new NullableAdapter(
                            PlaceDataAdapter.INSTANCE, false)).fromJson(reader,
                            customScalarAdapters);
                    break;
                // Any result other than 0 to 2 ends the loop. All three fields are required, so a
                // key that never appeared stays null and is caught by the check that carries its
                // name.
                default: {
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(totalCount, "totalCount");
                    Preconditions2.requireNonNullWithMessage(catalog, "catalog");

                    return new SalonCatalogListQuery.SalonCatalog(typename, totalCount, catalog);
                }
            }

        }
    }

    @Override
    public void toJson(JsonWriter2 jw,
                       CustomScalarAdapters cs, Object object) throws IOException {
        toJson(jw, cs, (SalonCatalogListQuery.SalonCatalog) object);
    }

    public void toJson(JsonWriter2 jw,
                       CustomScalarAdapters cs, SalonCatalogListQuery.SalonCatalog value) throws IOException {
        jw.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(jw, cs, value.typeName);
        jw.name("totalCount");
        ScalarAdapters.INT_ADAPTER.toJson(jw, cs, value.totalCount);
        jw.name("catalog");
        new ListAdapter2<>(new NullableAdapter(PlaceDataAdapter.INSTANCE, false)).writeList(jw, cs,
                value.catalog);
    }

}
