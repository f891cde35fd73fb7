/*
 * Maps one staff JSON object to and from SalonStaffListQuery.Staff2, which has thirteen fields.
 * fromJson reads each name/value pair with a per-field adapter chosen by whether that field may be
 * null. It then verifies the required fields and constructs the Staff2. toJson writes every field
 * with the same adapter choices, so each field's null handling is the same in both directions.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton adapter between JSON and SalonStaffListQuery.Staff2. fromJson accepts the fields in any order.
 * toJson writes them in the fixed order of RESPONSE_NAMES.
 */
public enum StaffResponseAdapter implements JsonAdapter<SalonStaffListQuery.Staff2> {
    INSTANCE;

    /**
     * Each name's position is the case label in fromJson, from 0 for __typename to 12 for
     * isReservable, so this list and the cases must change together.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "id",
            "name",
            "nameKana",
            "position",
            "gender",
            "yearsOfExperience",
            "catchCopy",
            "image",
            "isSelectable",
            "selectionFee",
            "favoriteInfo",
            "isReservable"
    );

    @Override
    public SalonStaffListQuery.Staff2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        Integer id = null;
        String name = null;
        String nameKana = null;
        String position = null;
        String gender = null;
        Integer yearsOfExperience = null;
        String catchCopy = null;
        String image = null;
        Boolean isSelectable = null;
        Integer selectionFee = null;
        SalonStaffListQuery.FavoriteInfo favoriteInfo = null;
        Boolean isReservable = null;
        // Loops once per name/value pair until selectName gives a value outside 0 to 12, which
        // leads to the default branch; a repeated name overwrites the earlier value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    nameKana = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    position = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // gender, image, isSelectable, selectionFee and favoriteInfo are read with
                    // nullable adapters and are not checked below, so they may be null in the
                    // resulting Staff2.
                    gender = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    yearsOfExperience = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    catchCopy = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    isSelectable = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    selectionFee = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    // The favorite status adapter is wrapped twice, first in NullableAdapter with
                    // false and then in NullableAdapter2, and the untyped result is cast to
                    // FavoriteInfo.
                    favoriteInfo = (SalonStaffListQuery.FavoriteInfo) new NullableAdapter2<>(new NullableAdapter<>(FavoriteStatusAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Only the eight fields read with non-nullable adapters go through
                    // requireNonNullWithMessage, each under its JSON name; a field absent from the
                    // input is still null here.
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    Preconditions2.requireNonNullWithMessage(nameKana, "nameKana");
                    Preconditions2.requireNonNullWithMessage(position, "position");
                    Preconditions2.requireNonNullWithMessage(yearsOfExperience, "yearsOfExperience");
                    Preconditions2.requireNonNullWithMessage(catchCopy, "catchCopy");
                    Preconditions2.requireNonNullWithMessage(isReservable, "isReservable");
                    // Constructor arguments follow the order of RESPONSE_NAMES.
                    return new SalonStaffListQuery.Staff2(__typename, id, name, nameKana, position, gender, yearsOfExperience, catchCopy, image, isSelectable, selectionFee, favoriteInfo, isReservable);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, SalonStaffListQuery.Staff2 staff) throws IOException {
        // Writes name/value pairs only, with no object start or end, and uses the same adapter for
        // each field as fromJson does.
        jsonWriter.name("__typename");
        // Adapters are kept in locals and reused for later fields of the same type.
        JsonAdapter<String> stringAdapter = CommonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, staff.$__typename);
        jsonWriter.name("id");
        JsonAdapter<Integer> intAdapter = CommonAdapters.INT_ADAPTER;
        intAdapter.toJson(jsonWriter, customScalarAdapters, staff.id);
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, staff.name);
        jsonWriter.name("nameKana");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, staff.nameKana);
        jsonWriter.name("position");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, staff.position);
        jsonWriter.name("gender");
        JsonAdapter<String> nullableStringAdapter = CommonAdapters.NULLABLE_STRING_ADAPTER;
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, staff.gender);
        jsonWriter.name("yearsOfExperience");
        intAdapter.toJson(jsonWriter, customScalarAdapters, staff.yearsOfExperience);
        jsonWriter.name("catchCopy");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, staff.catchCopy);
        jsonWriter.name("image");
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, staff.image);
        jsonWriter.name("isSelectable");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, staff.isSelectable);
        jsonWriter.name("selectionFee");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, staff.selectionFee);
        jsonWriter.name("favoriteInfo");
        // The same double wrapper as in fromJson, built here with raw types and created anew on
        // each call.
        new NullableAdapter2(new NullableAdapter(FavoriteStatusAdapter2.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, staff.favoriteInfo);
        jsonWriter.name("isReservable");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, staff.isReservable);
    }
}
