/*
 * Converts ReservationErrorQuery.Reservation to and from JSON, using the three field names
 * __typename, resource and basicConfig. toJson writes all three in that fixed order, sending the
 * two object fields through NullableAdapter-wrapped delegate adapters. fromJson reads names
 * through selectName until one falls outside the list, then requires only __typename.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReservationConfigAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * The list order decides the index that selectName returns: 0 for __typename, 1 for resource
     * and 2 for basicConfig.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "resource", "basicConfig");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The untyped entry point casts the value and delegates to the typed overload below.
        toJson(writer, customScalarAdapters, (ReservationErrorQuery.Reservation) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.Reservation value) throws IOException {
        writer.name("__typename");
        CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("resource");
        // NullableAdapter lets resource be null. The inner ObjectAdapter is created with false and
        // hands the object to StaffAvailabilityAdapter.
        new NullableAdapter(new ObjectAdapter(StaffAvailabilityAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.resource);
        writer.name("basicConfig");
        new NullableAdapter(new ObjectAdapter(ReservationFreeJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.basicConfig);
    }

    @Override
    public ReservationErrorQuery.Reservation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        ReservationErrorQuery.Resource resource = null;
        ReservationErrorQuery.BasicConfig basicConfig = null;
        // Fields can arrive in any order and each index fills its own variable. Any index other
        // than 0, 1 or 2 ends the loop.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (index != 2) {
                    break;
                }
                basicConfig = (ReservationErrorQuery.BasicConfig) new NullableAdapter(new ObjectAdapter(ReservationFreeJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                resource = (ReservationErrorQuery.Resource) new NullableAdapter(new ObjectAdapter(StaffAvailabilityAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
        // Only __typename is required. For example, input holding just __typename produces a
        // Reservation with null resource and null basicConfig.
        Assertions.checkFieldNotMissing(str, "__typename");
        return new ReservationErrorQuery.Reservation(str, resource, basicConfig);
    }
}
