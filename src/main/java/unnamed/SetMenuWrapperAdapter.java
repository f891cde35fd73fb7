/*
 * Converts ReservationStaffQuery.SetMenuList to and from JSON. It handles __typename itself and
 * hands every other field of the same object to ProductAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Handles ReservationStaffQuery.SetMenuList: __typename plus the SalonNormalMenuItem fields, all in the same JSON
 * object.
 */
public enum SetMenuWrapperAdapter implements JsonAdapter {

    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public void toJson(final JsonWriter2 writer, final CustomScalarAdapters customScalarAdapters,
                       final Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationStaffQuery.SetMenuList) value);
    }

    /**
     * Writes __typename first, then lets ProductAdapter write its fields into the same open object
     * under no name of its own.
     */
    public void toJson(final JsonWriter2 writer, final CustomScalarAdapters customScalarAdapters,
                       final ReservationStaffQuery.SetMenuList value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonNormalMenuItem);
    }

    @Override
    public ReservationStaffQuery.SetMenuList fromJson(final JsonReader2 reader, final CustomScalarAdapters customScalarAdapters)
        throws IOException {
        String typename = null;
        // Reads names while they match __typename, and the first other result ends the loop.
        // __typename is therefore picked up only if it comes before every other field, and a
        // repeated __typename overwrites the earlier value.
        do {
            int selectResponse = reader.selectName(RESPONSE_NAMES);
            switch (selectResponse) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
            }
            break;
        } while (true);
        // Rewinding returns the reader to the start of the object, so ProductAdapter sees every
        // field, __typename included. The reader must therefore support rewind.
        reader.rewind();
        SalonNormalMenuItem salonNormalMenuItem = ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // This check runs after the fragment is read, so a missing __typename is reported only
        // once ProductAdapter has finished.
        Assertions.requireNonNullWithMessage(typename, "__typename");
        return new ReservationStaffQuery.SetMenuList(
            typename,
            salonNormalMenuItem
        );
    }
}
