/*
 * Converts a reservation detail image between JSON and ReservationDetailQuery.Image through the
 * single INSTANCE. fromJson reads fields by their position in RESPONSE_NAMES until the reader
 * reports no further match, then checks the required fields and builds the object. toJson writes
 * the three fields back in the same fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ImageResponseAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "imageId", "url"});

    @Override
    public void toJson(JsonWriter2 jsonWriter2, ScalarAdapterRegistry scalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, scalarAdapters, (ReservationDetailQuery.Image) obj);
    }

    @Override
    public ReservationDetailQuery.Image fromJson(JsonReader2 jsonReader2, ScalarAdapterRegistry scalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        String str2 = null;
        while (true) {
            // Index 0 is __typename, 1 is imageId and 2 is url. Any other result ends the loop,
            // and a repeated field simply overwrites the earlier value.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // __typename and imageId must have been seen, while url may be missing or
                        // null and is passed on as null.
                        Preconditions2.requireNonNullWithMessage(str, "__typename");
                        Preconditions2.requireNonNullWithMessage(num, "imageId");
                        return new ReservationDetailQuery.Image(str, num, str2);
                    }
                    str2 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader2, scalarAdapters);
                } else {
                    num = CommonAdapters.INT_ADAPTER.fromJson(jsonReader2, scalarAdapters);
                }
            } else {
                str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, scalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter2, ScalarAdapterRegistry scalarAdapters, ReservationDetailQuery.Image image) throws IOException {
        // Writes only the name/value pairs, without starting or ending an object.
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, scalarAdapters, image.__typename);
        jsonWriter2.name("imageId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter2, scalarAdapters, image.imageId);
        jsonWriter2.name("url");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter2, scalarAdapters, image.url);
    }
}
