/*
 * Converts CouponListQuery.OtherCondition to and from JSON as four string fields, three required
 * and endValue nullable. Writing emits the fields in a fixed order. Reading loops over names
 * matched against RESPONSE_NAMES, so input key order does not matter, and builds the object once
 * the reader returns an index outside 0 to 3.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum OtherConditionAdapter implements JsonAdapter {
    INSTANCE;
    
    /**
     * Order matters: fromJson treats index 0 as __typename, 1 as startValue, 2 as endValue and 3
     * as otherConditionType.
     */
    private static final List<String> RESPONSE_NAMES;

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casts the untyped value; anything that is not an OtherCondition fails with
        // ClassCastException.
        toJson(writer, customScalarAdapters, (CouponListQuery.OtherCondition) value);
    }

    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters CustomScalarAdapters, CouponListQuery.OtherCondition otherCondition) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, CustomScalarAdapters, otherCondition.typename);
        jsonWriter.name("startValue");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, CustomScalarAdapters, otherCondition.startValue);
        jsonWriter.name("endValue");
        // endValue uses the nullable adapter, making it the only field written that may be null.
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, CustomScalarAdapters, otherCondition.endValue);
        jsonWriter.name("otherConditionType");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, CustomScalarAdapters, otherCondition.otherConditionType);
    }

    @Override
    public CouponListQuery.OtherCondition fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                str = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                str2 = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                str3 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex != 3) {
                Preconditions2.requireNonNullWithMessage(str, "__typename");
                Preconditions2.requireNonNullWithMessage(str2, "startValue");
                Preconditions2.requireNonNullWithMessage(str4, "otherConditionType");
                return new CouponListQuery.OtherCondition(str, str2, str3, str4);
            } else {
                str4 = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
    }

    static {
        List<String> asList = Arrays.asList("__typename", "startValue", "endValue", "otherConditionType");
        RESPONSE_NAMES = asList;
    }
}
