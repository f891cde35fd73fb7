/*
 * Reads and writes ShopBusinessHoursFragment.AvailabilityWindow objects as JSON with three names:
 * __typename, earliestTime and latestTime. fromJson collects values by name and builds the window
 * once the reader stops matching those names. toJson writes the same three names in the same
 * order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TimeRangeResponseAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * A name's index in this list is its case number in fromJson, so the order must stay 0
     * typename, 1 earliestTime, 2 latestTime.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "earliestTime", "latestTime");

    @Override
    public void toJson(JsonWriter2 writer, ScalarAdapterRegistry customScalarAdapters, Object o) throws IOException {
        // Casts before delegating; an object of any other type throws ClassCastException.
        toJson(writer, customScalarAdapters, (ShopBusinessHoursFragment.AvailabilityWindow) o);
    }

    @Override
    public ShopBusinessHoursFragment.AvailabilityWindow fromJson(JsonReader2 reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        String typeName = null;
        Object earliestTime = null;
        Object latestTime = null;

        while (true) {
            // Names may arrive in any order, and a repeated name overwrites the earlier value.
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typeName = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    earliestTime = CommonAdapters.ANY_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    latestTime = CommonAdapters.ANY_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // All three values must have been read; each check is given the name of the
                    // field it guards.
                    Preconditions2.requireNonNullWithMessage(typeName, "__typename");
                    Preconditions2.requireNonNullWithMessage(earliestTime, "earliestTime");
                    Preconditions2.requireNonNullWithMessage(latestTime, "latestTime");

                    return new ShopBusinessHoursFragment.AvailabilityWindow(typeName, earliestTime, latestTime);
            }
        }
    }

    public void toJson(JsonWriter2 writer, ScalarAdapterRegistry customScalarAdapters, ShopBusinessHoursFragment.AvailabilityWindow availabilityWindow) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, availabilityWindow.typename);
        writer.name("earliestTime");
        CommonAdapters.ANY_ADAPTER.toJson(writer, customScalarAdapters, availabilityWindow.earliestTime);
        writer.name("latestTime");
        CommonAdapters.ANY_ADAPTER.toJson(writer, customScalarAdapters, availabilityWindow.latestTime);
    }
}
