package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationDetailQuery.ReservationSearchWithFilter: the total count and the
 * reservations, each read by ReservationDetailAdapter.
 */
public enum ReservationSearchWithFilterAdapter implements JsonAdapter<ReservationDetailQuery.ReservationSearchWithFilter> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "reservations");

    @Override
    public ReservationDetailQuery.ReservationSearchWithFilter fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer totalCount = null;
        List reservations = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: totalCount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2:
                    reservations = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(
                            new NullableAdapter(ReservationDetailAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new ReservationDetailQuery.ReservationSearchWithFilter(typename, totalCount, reservations);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.ReservationSearchWithFilter value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("totalCount");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
        writer.name("reservations");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(ReservationDetailAdapter.INSTANCE, false))))
                .toJson(writer, customScalarAdapters, value.reservations);
    }
}
