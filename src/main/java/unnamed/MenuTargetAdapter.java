package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes MenuFragment2.MappedTarget: one target a menu is mapped to (code and display
 * text).
 */
public enum MenuTargetAdapter implements JsonAdapter<MenuFragment2.MappedTarget> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "code", "text");

    @Override
    public MenuFragment2.MappedTarget fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer code = null;
        String text = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: code = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2: text = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new MenuFragment2.MappedTarget(typename, code, text);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, MenuFragment2.MappedTarget value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("code");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.code);
        writer.name("text");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.text);
    }
}
