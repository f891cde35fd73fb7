/*
 * Singleton JSON adapter for ReservationSearchWithFilterQuery.StaffDetail, a staff record with
 * fourteen fields. fromJson loops over member names and stores each value in a local chosen by the
 * name's index in RESPONSE_NAMES. When selectName returns an index outside the list, fromJson
 * checks the ten required fields and builds the record. toJson writes all fourteen fields in the
 * same order with the same adapters, so both methods and the name list must change together.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StylistAdapter2 implements Adapter {
    INSTANCE;

    /**
     * Each name's position is its case number in fromJson: __typename 0, id 1, and so on up to
     * canBeReserved 13.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "nameKana", "position", "image", "isReservable", "selectionFee", "gender", "yearsOfExperience", "catchCopy", "isSelectable", "lastModifyDate", "canBeReserved");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        // Generic entry point that casts the object and delegates to the typed toJson below.
        toJson(jsonWriter, customScalarAdapters, (ReservationSearchWithFilterQuery.StaffDetail) object);
    }

    @Override
    public ReservationSearchWithFilterQuery.StaffDetail fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every local starts as null, so a field that never appears stays null and the
        // required-field checks can catch it.
        String str = null;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Boolean bool = null;
        Integer num2 = null;
        String str6 = null;
        Integer num3 = null;
        String str7 = null;
        Boolean bool2 = null;
        String str8 = null;
        Boolean bool3 = null;
        while (true) {
            // If a name appears twice, its later value overwrites the earlier one.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    // id and yearsOfExperience are read with the non-null Int adapter;
                    // selectionFee is the only nullable Int.
                    num = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str2 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str3 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    str4 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // image, gender (case 8), selectionFee (case 7) and isSelectable (case 11) are
                    // the four nullable fields, read with the NULLABLE adapters.
                    str5 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    // isReservable and canBeReserved use the non-null Boolean adapter and are
                    // required; isSelectable uses the nullable one.
                    bool = CommonAdapters.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    num2 = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    str6 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    num3 = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    // catchCopy and lastModifyDate are required strings, read with the non-null
                    // string adapter.
                    str7 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    bool2 = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 12:
                    str8 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 13:
                    bool3 = CommonAdapters.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // The ten checks cover every field read with a non-null adapter. The four
                    // nullable fields may be absent and are passed through as null.
                    Preconditions2.requireNonNullWithMessage(str, "__typename");
                    Preconditions2.requireNonNullWithMessage(num, "id");
                    Preconditions2.requireNonNullWithMessage(str2, "name");
                    Preconditions2.requireNonNullWithMessage(str3, "nameKana");
                    Preconditions2.requireNonNullWithMessage(str4, "position");
                    Preconditions2.requireNonNullWithMessage(bool, "isReservable");
                    Preconditions2.requireNonNullWithMessage(num3, "yearsOfExperience");
                    Preconditions2.requireNonNullWithMessage(str7, "catchCopy");
                    Preconditions2.requireNonNullWithMessage(str8, "lastModifyDate");
                    Preconditions2.requireNonNullWithMessage(bool3, "canBeReserved");
                    // The constructor arguments follow RESPONSE_NAMES order, so the values map one
                    // to one from index 0 to 13.
                    return new ReservationSearchWithFilterQuery.StaffDetail(str, num, str2, str3, str4, str5, bool, num2, str6, num3, str7, bool2, str8, bool3);
            }
        }
    }

    /**
     * Writes every name, including null optional fields, in RESPONSE_NAMES order with the adapter
     * fromJson uses for that field.
     */
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.StaffDetail staffDetail) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.typename);
        jsonWriter.name("id");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.id);
        jsonWriter.name("name");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.name);
        jsonWriter.name("nameKana");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.nameKana);
        jsonWriter.name("position");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.position);
        jsonWriter.name("image");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.image);
        jsonWriter.name("isReservable");
        // The non-null Boolean adapter receives isReservable here, so a record built by fromJson
        // always has it set.
        CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.isReservable);
        jsonWriter.name("selectionFee");
        // selectionFee, gender, image and isSelectable go through nullable adapters, so a null
        // value is written rather than skipped.
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.selectionFee);
        jsonWriter.name("gender");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.gender);
        jsonWriter.name("yearsOfExperience");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.yearsOfExperience);
        jsonWriter.name("catchCopy");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.catchCopy);
        jsonWriter.name("isSelectable");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.isSelectable);
        jsonWriter.name("lastModifyDate");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.lastModifyDate);
        jsonWriter.name("canBeReserved");
        // canBeReserved, the last name in RESPONSE_NAMES, is written last, so the output order
        // matches the read indices.
        CommonAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, staffDetail.canBeReserved);
    }
}
