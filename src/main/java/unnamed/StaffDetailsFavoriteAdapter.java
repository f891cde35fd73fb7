package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Adapter for SalonStaffDetailsQuery.FavoriteInfo: whether the member has the staff member as a favorite. */
public enum StaffDetailsFavoriteAdapter implements JsonAdapter<SalonStaffDetailsQuery.FavoriteInfo> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isFavorite");

    @Override
    public SalonStaffDetailsQuery.FavoriteInfo fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        Boolean isFavorite = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: isFavorite = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(isFavorite, "isFavorite");
                    return new SalonStaffDetailsQuery.FavoriteInfo(__typename, isFavorite);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffDetailsQuery.FavoriteInfo value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("isFavorite");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavorite);
    }
}
