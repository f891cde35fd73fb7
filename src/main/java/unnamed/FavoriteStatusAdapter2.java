/*
 * Converts a staff member's favorite info between JSON and SalonStaffListQuery.FavoriteInfo.
 * Writing emits __typename and then isFavorite. Reading loops over field names, stores each one by
 * its index in RESPONSE_NAMES, and builds the object once an index outside 0 to 1 appears,
 * requiring both fields to be present.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteStatusAdapter2 implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename", "isFavorite");

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws
            IOException {
        // Untyped bridge; a value of any other type fails here with ClassCastException.
        toJson(writer, customScalarAdapters, (SalonStaffListQuery.FavoriteInfo) value);
    }

    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffListQuery.FavoriteInfo value) throws
            IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.$__typename);
        writer.name("isFavorite");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavorite);
    }

    @Override
    public SalonStaffListQuery.FavoriteInfo fromJson(JsonReader2 reader,
            CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Boolean isFavorite = null;
        while (true) {
            // Index 0 is __typename and 1 is isFavorite; any other result falls to default, which
            // ends the loop.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    isFavorite = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Both fields are required, so an object without isFavorite fails here even
                    // when __typename was read.
                    Assertions.requireNonNullWithMessage(typename, "__typename");
                    Assertions.requireNonNullWithMessage(isFavorite, "isFavorite");
                    return new SalonStaffListQuery.FavoriteInfo(typename, isFavorite);
            }
        }
    }
}
