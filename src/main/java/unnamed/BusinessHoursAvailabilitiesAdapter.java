package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads SalonTopBusinessHoursQuery.ShopAvailabilities: __typename, then the same object again as
 * ShopBusinessHoursFragment.
 */
public enum BusinessHoursAvailabilitiesAdapter implements JsonAdapter<SalonTopBusinessHoursQuery.ShopAvailabilities> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public SalonTopBusinessHoursQuery.ShopAvailabilities fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        ShopBusinessHoursFragment fragment = AvailabilityWindowJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        Preconditions2.requireNonNullWithMessage(typename, "__typename");
        return new SalonTopBusinessHoursQuery.ShopAvailabilities(typename, fragment);
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopBusinessHoursQuery.ShopAvailabilities value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        AvailabilityWindowJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.shopBusinessHoursFragment);
    }
}
