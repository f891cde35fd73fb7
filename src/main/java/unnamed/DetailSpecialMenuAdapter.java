package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads ReservationDetailQuery.SpecialMenuList: __typename, then the same object again as the
 * MenuFragment.
 */
public enum DetailSpecialMenuAdapter implements JsonAdapter<ReservationDetailQuery.SpecialMenuList> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public ReservationDetailQuery.SpecialMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        MenuFragment2 menuFragment = ServiceInfoJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        Preconditions2.requireNonNullWithMessage(typename, "__typename");
        return new ReservationDetailQuery.SpecialMenuList(typename, menuFragment);
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.SpecialMenuList value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        ServiceInfoJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.menuFragment);
    }
}
