/*
 * Converts a ReservationMenuListQuery.DealMenuList to and from JSON through INSTANCE. The object's
 * own __typename is read first, and ServiceItemAdapter handles all its other fields as one
 * SalonDealMenuItem.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameResultAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename"});

    @Override
    public void toJson(JsonWriter2 jsonWriter2, ScalarAdapterRegistry scalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, scalarAdapters, (ReservationMenuListQuery.DealMenuList) obj);
    }

    @Override
    public ReservationMenuListQuery.DealMenuList fromJson(JsonReader2 jsonReader2, ScalarAdapterRegistry scalarAdapters) throws IOException {
        String str = null;
        // Keeps reading while the next name is __typename; any other result stops the loop.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, scalarAdapters);
        }
        // the fragment adapter reads the same object again from the start
        jsonReader2.rewind();
        SalonDealMenuItem salonDealMenuItem = (SalonDealMenuItem) ServiceItemAdapter.INSTANCE.fromJson(jsonReader2, scalarAdapters);
        // Checked after the fragment is read, so a missing __typename fails only once
        // ServiceItemAdapter has consumed the object.
        Preconditions2.requireNonNullWithMessage(str, "__typename");
        return new ReservationMenuListQuery.DealMenuList(str, salonDealMenuItem);
    }

    public void toJson(JsonWriter2 jsonWriter2, ScalarAdapterRegistry scalarAdapters, ReservationMenuListQuery.DealMenuList value) throws IOException {
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, scalarAdapters, value.typename);
        // The fragment's fields go into the same object right after __typename.
        ServiceItemAdapter.INSTANCE.toJson(jsonWriter2, scalarAdapters, value.salonDealMenuItem);
    }
}
