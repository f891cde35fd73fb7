/*
 * Converts a Speciality to and from JSON field by field, using a scalar adapter for each value.
 * fromJson gathers the values in whatever order they arrive and requires every field except image
 * before it builds the object, while toJson writes the five names in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SpecialityJsonAdapter implements JsonAdapter<SpecialityWrapper.Speciality> {
    INSTANCE;

    /**
     * The order matters: selectName returns the index in this list, and the case numbers 0 to 4 in
     * fromJson depend on it.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "specialityId",
            "copy",
            "image",
            "specialityCatch"
    );

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SpecialityWrapper.Speciality value)
            throws IOException {
        // No object begin or end is written here, only the five name and value pairs.
        writer.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("specialityId");
        ScalarAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.specialityId);
        writer.name("copy");
        ScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.copy);
        writer.name("image");
        // image is the one field written through the nullable adapter, matching fromJson, which
        // lets it stay missing.
        ScalarAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.image);
        writer.name("specialityCatch");
        ScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.specialityCatch);
    }

    @Override
    public SpecialityWrapper.Speciality fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer specialityId = null;
        String copy = null;
        String image = null;
        String specialityCatch = null;
        // A name seen twice keeps its last value; any result other than 0 to 4 ends the loop.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: specialityId = ScalarAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2: copy = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 3: image = ScalarAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 4: specialityCatch = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default:
                    // image is not checked, so an object such as
                    // {"__typename":"S","specialityId":3,"copy":"a","specialityCatch":"b"} yields
                    // a Speciality with a null image, while an object without copy is caught here.
                    RequiredFields.checkNotNull(typename, "__typename");
                    RequiredFields.checkNotNull(specialityId, "specialityId");
                    RequiredFields.checkNotNull(copy, "copy");
                    RequiredFields.checkNotNull(specialityCatch, "specialityCatch");

                    return new SpecialityWrapper.Speciality(
                            typename,
                            specialityId,
                            copy,
                            image,
                            specialityCatch
                    );
            }
        }
    }
}
