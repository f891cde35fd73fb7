/*
 * Converts a ShopBusinessHoursFragment to and from JSON through one shared enum instance. fromJson
 * reads names in a loop, keeping the two known fields as they arrive, and builds the fragment once
 * selectName gives a result other than 0 or 1. toJson writes the same two names in the same order,
 * and both directions use the same nullable time-range adapter chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum AvailabilityWindowJsonAdapter implements JsonAdapter<ShopBusinessHoursFragment> {
    INSTANCE;

    /**
     * The position of each name is the index that selectName returns, so these positions must stay
     * in step with the switch cases.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "availabilityWindow");

    @Override
    public ShopBusinessHoursFragment fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        ShopBusinessHoursFragment.AvailabilityWindow availabilityWindow = null;

        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;

                case 1:
                    // The time-range adapter is wrapped twice for nullable reading, so an explicit
                    // JSON null leaves the window null.
                    availabilityWindow = (ShopBusinessHoursFragment.AvailabilityWindow) new NullableAdapter2(
                            new NullableAdapter(TimeRangeResponseAdapter.INSTANCE, false)
                    ).fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // This is the only required field: the window may stay null, but a missing
                    // __typename fails here rather than building a fragment.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new ShopBusinessHoursFragment(typename, availabilityWindow);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ShopBusinessHoursFragment value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("availabilityWindow");
        new NullableAdapter2(new NullableAdapter(TimeRangeResponseAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.availabilityWindow);
    }
}
