/*
 * Converts the Reservation object of a GraphQL time-slot query to and from JSON through a single
 * enum instance. fromJson reads fields by name until no known field remains. It requires
 * __typename and lets basicConfig and resource be null. toJson writes the same three fields in the
 * same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ConfigQueryAdapter2 implements JsonAdapter<ReservationStepTimeSlotQuery.Reservation> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "basicConfig",
            "resource"
    );

    @Override public ReservationStepTimeSlotQuery.Reservation fromJson(ResponseReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        ReservationStepTimeSlotQuery.BasicConfig basicConfig = null;
        ReservationStepTimeSlotQuery.Resource resource = null;
        while (true) {
            // Any index other than 0, 1 or 2 ends reading and builds the result, so fields that
            // never appeared stay null.
            int index__ = reader.selectName(RESPONSE_NAMES);
            switch (index__) {
                case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                // The wrapping adapters accept a JSON null for this field, so basicConfig may be
                // null in the result.
                case 1: basicConfig = (ReservationStepTimeSlotQuery.BasicConfig) new NullableAdapter2<>(new NullableAdapter<>(ReservationStatusJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 2: resource = new NullableAdapter2<>(new NullableAdapter<>(AvailabilityAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default: {
                    // Only __typename is checked before construction; if it is missing, this call
                    // fails and names that field.
                    FieldChecks.requireNonNullWithMessage(__typename, "__typename");
                    return new ReservationStepTimeSlotQuery.Reservation(__typename, basicConfig, resource);
                }
            }
        }
    }

    @Override public void toJson(ResponseWriter writer, ScalarAdapters customScalarAdapters, ReservationStepTimeSlotQuery.Reservation value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

        writer.name("basicConfig");
        new NullableAdapter2<>(new NullableAdapter<>(ReservationStatusJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.basicConfig);

        writer.name("resource");
        new NullableAdapter2<>(new NullableAdapter<>(AvailabilityAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.resource);
    }
}
