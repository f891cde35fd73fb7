/*
 * Converts FavoriteShopSort to and from a JSON string. Reading maps the raw string through
 * safeValueOf, and writing emits the value's rawValue.
 */
package unnamed;

import java.io.IOException;

public enum ServiceTypeJsonAdapter implements GraphqlAdapter<FavoriteShopSort> {
    INSTANCE;

    @Override public FavoriteShopSort fromJson(JsonReader2 reader,
            AdapterContext customScalarAdapters) throws IOException {
        String rawValue = reader.nextString();
        return FavoriteShopSort.safeValueOf(rawValue);
    }

    @Override public void toJson(JsonWriter2 writer,
            AdapterContext customScalarAdapters,
            FavoriteShopSort value) throws IOException {
        writer.value(value.rawValue);
    }
}
