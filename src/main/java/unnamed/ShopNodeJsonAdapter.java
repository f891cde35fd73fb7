/*
 * Reads and writes the NormalMenuEntry of ReservationSearchWithFilterQuery, which pairs a
 * __typename with a menu fragment parsed from the same JSON object. fromJson first scans for
 * __typename, then rewinds the reader and lets ServiceMenuJsonAdapter read the object again as the
 * fragment. toJson writes __typename and then lets that adapter write the fragment's fields into
 * the same object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopNodeJsonAdapter implements GraphqlAdapter<ReservationSearchWithFilterQuery.NormalMenuEntry> {
    INSTANCE;

    private final static List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename"
    );

    @Override public ReservationSearchWithFilterQuery.NormalMenuEntry fromJson(JsonReader2 reader,
            AdapterContext customScalarAdapters) throws IOException {
        String typename = null;

        while (true) {
            int selectResult = reader.selectName(RESPONSE_NAMES);
            if (selectResult == 0) {
                typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // The rewind lets the fragment adapter see the fields that the scan above has already
        // passed over.
        reader.rewind();
        ReservationHistoryMenu2 menuFragment = ServiceMenuJsonAdapter.INSTANCE.fromJson(reader,
                customScalarAdapters);

        Preconditions2.requireNonNullWithMessage(typename, "__typename");

        return new ReservationSearchWithFilterQuery.NormalMenuEntry(typename,
                menuFragment);
    }

    @Override public void toJson(JsonWriter2 writer,
            AdapterContext customScalarAdapters,
            ReservationSearchWithFilterQuery.NormalMenuEntry value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        ServiceMenuJsonAdapter.INSTANCE.toJson(writer,
                customScalarAdapters,
                value.reservationHistoryMenuFragment);
    }
}
