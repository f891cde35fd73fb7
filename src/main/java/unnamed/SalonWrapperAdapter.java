/*
 * Reads and writes ReservationErrorQuery.Menu2 in two passes. It first scans the object for
 * __typename, then rewinds and lets ProductAdapter parse the same object into the menu item.
 * toJson writes __typename itself and hands the remaining output to ProductAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SalonWrapperAdapter implements JsonAdapter<ReservationErrorQuery.Menu2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename"
    );


    @Override public ReservationErrorQuery.Menu2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;

        loop:
        while (true) {
            // Only index 0 is handled, so the scan stops at the first name that selectName does
            // not map to __typename.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typeName = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // Returns the reader to the start of the object so ProductAdapter sees every field from
        // the beginning. Without this, its parse would resume wherever the __typename scan
        // stopped.
        reader.rewind();

        // If ProductAdapter returns anything other than a SalonNormalMenuItem, this cast throws
        // ClassCastException.
        SalonNormalMenuItem menu = (SalonNormalMenuItem) ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

        // This check runs after the menu has been parsed, so a missing __typename is reported only
        // once the whole object has been read.
        FieldAssertions.requireNonNullWithMessage(typeName, "__typename");

        return new ReservationErrorQuery.Menu2(
                typeName,
                menu
        );
    }

    @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.Menu2 value) throws
            IOException {
        writer.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.normalMenuItem);
    }
}
