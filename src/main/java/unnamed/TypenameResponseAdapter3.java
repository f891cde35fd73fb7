/*
 * Reads and writes a SetMenuEntry as JSON. It handles the __typename field itself and hands the
 * remaining fields of the same object to ServiceMenuJsonAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameResponseAdapter3 implements Adapter
{
    INSTANCE;
    
    private static final List<String> RESPONSE_NAMES;
    
    static {
        RESPONSE_NAMES = Arrays.asList(new String[] { "__typename" });
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (ReservationSearchWithFilterQuery.SetMenuEntry)value);
    }
    
    @Override
    public ReservationSearchWithFilterQuery.SetMenuEntry fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        String role;
        // Reads __typename while selectName returns 0, its index in RESPONSE_NAMES. Any other
        // result ends the loop, and a repeated __typename keeps the last value read.
        for (role = null; jsonReader.selectName(TypenameResponseAdapter3.RESPONSE_NAMES) == 0; role = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters)) {}
        // Rewinding lets the fragment adapter read the object from its first field again,
        // including __typename and any fields reached while looking for it.
        jsonReader.rewind();
        ReservationHistoryMenu2 serviceMenu = ServiceMenuJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        // This check runs after the fragment read, so a missing __typename is reported only once
        // the whole object has been consumed.
        Assertions.checkFieldNotMissing(role, "__typename");
        return new ReservationSearchWithFilterQuery.SetMenuEntry(role, serviceMenu);
    }
    
    public void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final ReservationSearchWithFilterQuery.SetMenuEntry setMenuEntry) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, setMenuEntry.typename);
        ServiceMenuJsonAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, setMenuEntry.reservationHistoryMenuFragment);
    }
}
