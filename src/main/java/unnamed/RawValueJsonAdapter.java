/*
 * Reads a ReviewSortOrder from a JSON string through safeValueOf and writes it back as its raw
 * string value.
 */
package unnamed;

import java.io.IOException;

public enum RawValueJsonAdapter implements JsonAdapter<ReviewSortOrder> {
    INSTANCE;

    @Override
    public ReviewSortOrder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return ReviewSortOrder.safeValueOf(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReviewSortOrder value) throws IOException {
        writer.value(value.rawValue);
    }
}
