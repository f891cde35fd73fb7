/*
 * Reads and writes the Image object of the reservation-top GraphQL query as JSON with two fields:
 * __typename, which must be present, and url, which may be null. fromJson loops over field names
 * until none remain and then builds the Image. toJson writes both names in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum UrlResponseAdapter implements JsonAdapter<ReservationTopQuery.Image> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "url"
    );

    @Override public ReservationTopQuery.Image fromJson(ResponseReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        String url = null;
        while (true) {
            int index__ = reader.selectName(RESPONSE_NAMES);
            switch (index__) {
                case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                // url uses the nullable string adapter, so a JSON null or a missing url leaves the
                // field null instead of failing.
                case 1: url = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default: {
                    FieldChecks.requireNonNullWithMessage(__typename, "__typename");
                    return new ReservationTopQuery.Image(__typename, url);
                }
            }
        }
    }

    @Override public void toJson(ResponseWriter writer, ScalarAdapters customScalarAdapters, ReservationTopQuery.Image value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

        writer.name("url");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.url);
    }
}
