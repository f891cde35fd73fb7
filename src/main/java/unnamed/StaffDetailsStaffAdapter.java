package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonStaffDetailsQuery.Staff2: one staff member with their message, styles and
 * favorite state (favoriteInfo is skipped for a logged-out user, so it may be absent).
 */
public enum StaffDetailsStaffAdapter implements JsonAdapter<SalonStaffDetailsQuery.Staff2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "name", "nameKana", "position", "gender",
            "yearsOfExperience", "catchCopy", "image", "isReservable", "message", "ageSkill", "staffCatalogues", "favoriteInfo");

    @Override
    public SalonStaffDetailsQuery.Staff2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        String name = null;
        String nameKana = null;
        String position = null;
        String gender = null;
        Integer yearsOfExperience = null;
        String catchCopy = null;
        String image = null;
        Boolean isReservable = null;
        String message = null;
        String ageSkill = null;
        List staffCatalogues = null;
        SalonStaffDetailsQuery.FavoriteInfo favoriteInfo = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: name = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2: nameKana = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 3: position = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 4: gender = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 5: yearsOfExperience = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 6: catchCopy = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 7: image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 8: isReservable = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 9: message = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 10: ageSkill = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 11: staffCatalogues = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(StaffDetailsCatalogueAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
                case 12: favoriteInfo = (SalonStaffDetailsQuery.FavoriteInfo) new NullableAdapter2(new ObjectAdapter(StaffDetailsFavoriteAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    return new SalonStaffDetailsQuery.Staff2(__typename, name, nameKana, position, gender, yearsOfExperience, catchCopy, image,
                            isReservable, message, ageSkill, staffCatalogues, favoriteInfo);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffDetailsQuery.Staff2 value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("name");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
        writer.name("nameKana");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.nameKana);
        writer.name("position");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.position);
        writer.name("gender");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.gender);
        writer.name("yearsOfExperience");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.yearsOfExperience);
        writer.name("catchCopy");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.catchCopy);
        writer.name("image");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.image);
        writer.name("isReservable");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
        writer.name("message");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.message);
        writer.name("ageSkill");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.ageSkill);
        writer.name("staffCatalogues");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new ObjectAdapter(StaffDetailsCatalogueAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.staffCatalogues);
        writer.name("favoriteInfo");
        new NullableAdapter2(new ObjectAdapter(StaffDetailsFavoriteAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.favoriteInfo);
    }
}
