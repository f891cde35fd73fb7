/*
 * Reads and writes the shop object of the salon-map query as JSON with three fields: a type name
 * string, an integer genre id and a nested address. Parsing stores each field by its position in
 * the name list and builds the shop once selectName returns a value outside 0 to 2; writing emits
 * the same three keys in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum GenreAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * Positions in this list are the case labels in fromJson, so reordering it without renumbering
     * the cases sends values into the wrong fields; for example, genreId is at index 1 and is read
     * with the int adapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "genreId", "address");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonMapQuery.Shop) value);
    }

    @Override
    public SalonMapQuery.Shop fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

        String typename = null;
        Integer genreId = null;
        SalonMapQuery.Address address = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    genreId = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    address = (SalonMapQuery.Address) new ObjectAdapter(FullAddressDataAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // A key never seen leaves its local null, and each of the three is checked
                    // with its JSON key as the message before the shop is built.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(genreId, "genreId");
                    Preconditions2.requireNonNullWithMessage(address, "address");
                    return new SalonMapQuery.Shop(typename, genreId, address);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonMapQuery.Shop value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("genreId");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.genreId);
        writer.name("address");
        new ObjectAdapter(FullAddressDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.address);
    }
}
