/*
 * Converts a reservation's DealMenuList to and from JSON as __typename plus a menu fragment whose
 * fields sit in the same JSON object. ServiceInfoJsonAdapter writes the fragment into that object
 * with no field name of its own and reads it back from the same object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuItemJsonAdapter implements JsonAdapter<ReservationDetailQuery.DealMenuList> {
    INSTANCE;
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.DealMenuList value) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.__typename);
        ServiceInfoJsonAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.menuFragment);
    }

    @Override
    public ReservationDetailQuery.DealMenuList fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // rewind moves the reader back so ServiceInfoJsonAdapter reads the same object
                    // from its start, including the fields the loop above passed over.
                    jsonReader.rewind();
                    MenuFragment2 menuFragment = ServiceInfoJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    // This check runs only after the fragment is read, so an error while reading
                    // the fragment surfaces before a missing __typename does.
                    Utils.checkNotNull(__typename, "__typename");
                    return new ReservationDetailQuery.DealMenuList(__typename, menuFragment);
            }
        }
    }
}
