package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Adapter for SalonStaffDetailsQuery.StaffCatalogue2: one of the staff member's styles ("id" is the catalogue id). */
public enum StaffDetailsCatalogueAdapter implements JsonAdapter<SalonStaffDetailsQuery.StaffCatalogue2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "image");

    @Override
    public SalonStaffDetailsQuery.StaffCatalogue2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        String id = null;
        String name = null;
        String image = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: id = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2: name = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 3: image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    return new SalonStaffDetailsQuery.StaffCatalogue2(__typename, id, name, image);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffDetailsQuery.StaffCatalogue2 value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("id");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.catalogueId);
        writer.name("name");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
        writer.name("image");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.image);
    }
}
