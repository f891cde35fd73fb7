/*
 * Converts one catalog entry of the salon catalog list query between JSON and its value object,
 * covering type name, id, image, name, url and favourite info. fromJson loops over the reader,
 * storing each recognised field by its index in the name list, and builds the entry when
 * selectName returns anything outside 0 to 5; toJson writes the six keys in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum PlaceDataAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "image", "name", "url", "favoriteInfo");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonCatalogListQuery.Catalog) value);
    }

    @Override
    public SalonCatalogListQuery.Catalog fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

        String typeName = null;
        String catalogId = null;
        String image = null;
        String name = null;
        String url = null;
        // A repeated key overwrites the earlier value, and an absent key leaves its local null.
        SalonCatalogListQuery.FavoriteInfo favoriteInfo = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typeName = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    catalogId = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    // The image uses the nullable string adapter and is not checked afterwards, so
                    // a catalog may carry a null image.
                    image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    url = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // Favourite info is read through a nullable wrapper around the object adapter
                    // and, like image, is left out of the checks below.
                    favoriteInfo = (SalonCatalogListQuery.FavoriteInfo) new NullableAdapter2(new ObjectAdapter(FavoriteStatusAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Only the four fields read with the plain string adapter are checked, each
                    // with its JSON key as the message.
                    Preconditions2.requireNonNullWithMessage(typeName, "__typename");
                    Preconditions2.requireNonNullWithMessage(catalogId, "id");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    Preconditions2.requireNonNullWithMessage(url, "url");
                    return new SalonCatalogListQuery.Catalog(typeName, catalogId, image, name, url, favoriteInfo);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonCatalogListQuery.Catalog value) throws IOException {
        writer.name("__typename");
        // One string adapter reference serves all four string fields; image and favoriteInfo go
        // through the same nullable adapters used when reading.
        final JsonAdapter p1 = CommonAdapters.STRING_ADAPTER;
        p1.toJson(writer, customScalarAdapters, value.typeName);
        writer.name("id");
        p1.toJson(writer, customScalarAdapters, value.catalogId);
        writer.name("image");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.image);
        writer.name("name");
        p1.toJson(writer, customScalarAdapters, value.name);
        writer.name("url");
        p1.toJson(writer, customScalarAdapters, value.url);
        writer.name("favoriteInfo");
        final ObjectAdapter favoriteStatusAdapter = new ObjectAdapter(FavoriteStatusAdapter.INSTANCE, false);
        new NullableAdapter2(favoriteStatusAdapter).toJson(writer, customScalarAdapters, value.favoriteInfo);
    }
}
