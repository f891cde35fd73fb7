/*
 * Reads and writes a ShopAvailabilityFragment as a JSON object with four fields: a typename
 * string, two booleans and a list of availability objects. fromJson matches keys against
 * RESPONSE_NAMES and reads each matched value with its own adapter. It leaves the loop at the
 * first index outside 0 to 3, then requires all four values before it builds the fragment. toJson
 * writes the same four keys in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Converts between a JSON object and ShopAvailabilityFragment. It is one shared, stateless enum instance, so a
 * single INSTANCE can serve every call.
 */
public enum AvailabilityResponseAdapter implements JsonAdapter {
    INSTANCE;
    /**
     * selectName returns a key's position in this list, so the index branches in fromJson depend
     * on this exact order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[] {"__typename", "isAvailableToday", "isAvailableMonthly", "availabilities"});

    @Override
    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, Object value2) throws IOException {
        // Bridges the untyped interface method to the typed overload; a value of another type
        // fails with ClassCastException.
        toJson(writer2, customScalarAdapters2, (ShopAvailabilityFragment) value2);
    }

    @Override
    public ShopAvailabilityFragment fromJson(JsonReader2 reader2, CustomScalarAdapters customScalarAdapters2) throws IOException {
        String __typename = null;
        Boolean isAvailableToday = null;
        Boolean isAvailableMonthly = null;
        List availabilities = null;
        // read json until an unknown key is reached
        while (true) {
            int name = reader2.selectName(RESPONSE_NAMES);
            if (name == 0) {
                __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
            } else if (name == 1) {
                isAvailableToday = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader2, customScalarAdapters2);
            } else if (name == 2) {
                isAvailableMonthly = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader2, customScalarAdapters2);
            } else if (name != 3) {
                break;
            } else {
                availabilities = new ListAdapter(new ObjectAdapter(TypenameResponseAdapter2.INSTANCE, true)).fromJson(reader2, customScalarAdapters2);
            }
        }
        // not null checker
        Preconditions2.requireNonNullWithMessage(__typename, "__typename");
        Preconditions2.requireNonNullWithMessage(isAvailableToday, "isAvailableToday");
        Preconditions2.requireNonNullWithMessage(isAvailableMonthly, "isAvailableMonthly");
        Preconditions2.requireNonNullWithMessage(availabilities, "availabilities");
        // Reached only when all four values were read. The booleans are boxed, so an absent key
        // stays null and fails its check instead of defaulting to false.
        return new ShopAvailabilityFragment(__typename, isAvailableToday, isAvailableMonthly, availabilities);
    }

    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, ShopAvailabilityFragment value2) throws IOException {
        writer2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.typename);
        writer2.name("isAvailableToday");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer2, customScalarAdapters2, value2.isAvailableToday);
        writer2.name("isAvailableMonthly");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer2, customScalarAdapters2, value2.isAvailableMonthly);
        writer2.name("availabilities");
        new ListAdapter(new ObjectAdapter(TypenameResponseAdapter2.INSTANCE, true)).writeList(writer2, customScalarAdapters2, value2.availabilities);
    }
}
