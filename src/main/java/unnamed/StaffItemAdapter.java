package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationErrorQuery.Staff2: a shop-level staff entry with whether it can be
 * reserved and selected.
 */
public enum StaffItemAdapter implements JsonAdapter<ReservationErrorQuery.Staff2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isReservable", "isSelectable");

    @Override
    public ReservationErrorQuery.Staff2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Boolean isReservable = null;
        Boolean isSelectable = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: isReservable = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2: isSelectable = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new ReservationErrorQuery.Staff2(typename, isReservable, isSelectable);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.Staff2 value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("isReservable");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
        writer.name("isSelectable");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isSelectable);
    }
}
