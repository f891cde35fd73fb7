/*
 * Stateless singleton adapter that converts a GraphQL object to SalonMapQuery.Address and back,
 * reading both string fields with the shared string adapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FullAddressDataAdapter implements JsonAdapter<SalonMapQuery.Address> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "fullAddress"
    );

    @Override
    public SalonMapQuery.Address fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        String __typename = null;
        String fullAddress = null;

        // Fields may arrive in any order; each selectName match fills its variable, and a repeated
        // name overwrites the earlier value.
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1: fullAddress = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // Any index other than 0 or 1 ends the object; both fields are required, so each
                // goes through requireNonNullWithMessage before construction.
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(fullAddress, "fullAddress");
                    return new SalonMapQuery.Address(__typename, fullAddress);
            }
        }
    }

    @Override
    public void toJson(
            JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters,
            SalonMapQuery.Address value
    ) throws IOException {
        // Writes the fields in RESPONSE_NAMES order, each name before its value.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

        writer.name("fullAddress");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.fullAddress);
    }
}
