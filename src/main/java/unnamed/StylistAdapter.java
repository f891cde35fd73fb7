/*
 * Converts one staff member, Staff2, to and from JSON: eight fields, from type name and id through
 * to years of experience and image. fromJson collects whatever keys arrive, in any order, and
 * builds the object once selectName answers outside 0 to 7. toJson writes all eight fields in list
 * order with the same scalar adapters used for reading.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StylistAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * The index in this list is the case label in fromJson, so 5 is gender and 7 is image.
     */
    private final static List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name",
            "nameKana",
            "position",
            "gender",
            "yearsOfExperience",
            "image");

    @Override
    public StaffData.Staff2 fromJson(JsonReader2 reader,
                                     CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer id = null;
        String name = null;
        String nameKana = null;
        String position = null;
        String gender = null;
        Integer yearsOfExperience = null;
        String image = null;

        while (true) {

            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // id and yearsOfExperience are read with the non-null int adapter into boxed
                    // locals. The locals start as null, so the final check can tell whether the
                    // key was missing.
                    id = ScalarAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    nameKana = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    position = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // gender and image use the nullable string adapter, so a JSON null is accepted
                    // for them; the other strings use the plain adapter.
                    gender = ScalarAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    yearsOfExperience = ScalarAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    image = ScalarAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // Six fields are required and checked here; gender and image are not. A staff
                // entry whose JSON lacks "image" still builds with image null, but one lacking
                // "position" is caught before any Staff2 is made.
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    Preconditions2.requireNonNullWithMessage(nameKana, "nameKana");
                    Preconditions2.requireNonNullWithMessage(position, "position");
                    Preconditions2.requireNonNullWithMessage(yearsOfExperience, "yearsOfExperience");

                    return new StaffData.Staff2(typename, id, name, nameKana, position, gender,
                            yearsOfExperience, image);

            }
        }
    }

    @Override
    public void toJson(JsonWriter2 jw,
                       CustomScalarAdapters cs, Object object) throws IOException {
        toJson(jw, cs, (StaffData.Staff2) object);
    }

    /**
     * Every field is written, including a null gender or image through the nullable adapter, so
     * the output always contains all eight names.
     */
    public void toJson(JsonWriter2 jw,
                       CustomScalarAdapters cs, StaffData.Staff2 value) throws IOException {
        jw.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(jw, cs, value.typename);
        jw.name("id");
        ScalarAdapters.INT_ADAPTER.toJson(jw, cs, value.id);
        jw.name("name");
        ScalarAdapters.STRING_ADAPTER.toJson(jw, cs, value.name);
        jw.name("nameKana");
        ScalarAdapters.STRING_ADAPTER.toJson(jw, cs, value.nameKana);
        jw.name("position");
        ScalarAdapters.STRING_ADAPTER.toJson(jw, cs, value.position);
        jw.name("gender");
        ScalarAdapters.NULLABLE_STRING_ADAPTER.toJson(jw, cs, value.gender);
        jw.name("yearsOfExperience");
        ScalarAdapters.INT_ADAPTER.toJson(jw, cs, value.yearsOfExperience);
        jw.name("image");
        ScalarAdapters.NULLABLE_STRING_ADAPTER.toJson(jw, cs, value.image);
    }

}
