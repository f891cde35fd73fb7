/*
 * Converts ReservationDetailQuery.SetMenuList to and from JSON as a __typename plus an inline
 * fragment whose fields sit in the same object. toJson writes __typename and then lets
 * ServiceInfoJsonAdapter add its own fields to that object. fromJson reads leading __typename
 * names, rewinds the reader, lets the fragment adapter parse the object, and finally requires the
 * __typename.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameAdapter implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationDetailQuery.SetMenuList) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.SetMenuList value) throws IOException {
        writer.name("__typename");
        CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        // No name is written before this call, so the fragment's fields are merged into the same
        // object as __typename.
        ServiceInfoJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.menuFragment);
    }

    @Override
    public ReservationDetailQuery.SetMenuList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Reading stops at the first name that is not __typename.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment reads the whole object again from its start.
        reader.rewind();
        MenuFragment2 menuFragment = ServiceInfoJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The __typename check runs after the fragment has been parsed, so an error from the
        // fragment adapter is raised first.
        Assertions.checkFieldNotMissing(str, "__typename");
        return new ReservationDetailQuery.SetMenuList(str, menuFragment);
    }
}
