/*
 * Converts a MappedTarget, made of a type name, an integer code and a text, from and to JSON.
 * fromJson reads keys until selectName gives a result outside the known list, then checks all
 * three fields and builds the object. toJson writes them back under the same names and in the same
 * order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ErrorAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * Positions here are the case labels in fromJson: 0 is __typename, 1 is code and 2 is text.
     */
    private final static List<String> RESPONSE_NAMES =
            Arrays.asList("__typename", "code", "text");

    @Override
    public SalonMappedTargets.MappedTarget fromJson(JsonReader2 reader,
                                                    CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer code = null;
        String text = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    code = ScalarAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    text = ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // No field is optional: a response without "code", for example, leaves code null,
                // and its check catches that before any object is built.
                default: {
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(code, "code");
                    Preconditions2.requireNonNullWithMessage(text, "text");

                    return new SalonMappedTargets.MappedTarget(typename, code, text);
                }
            }

        }
    }

    @Override
    public void toJson(JsonWriter2 jw,
                       CustomScalarAdapters cs, Object object) throws IOException {
        toJson(jw, cs, (SalonMappedTargets.MappedTarget) object);
    }

    /**
     * Writes only name and value pairs, with no object start or end, so the caller must open and
     * close the surrounding object.
     */
    public void toJson(JsonWriter2 jw,
                       CustomScalarAdapters cs, SalonMappedTargets.MappedTarget value) throws IOException {

        jw.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(jw, cs, value.typename);
        jw.name("code");
        ScalarAdapters.INT_ADAPTER.toJson(jw, cs, value.code);
        jw.name("text");
        ScalarAdapters.STRING_ADAPTER.toJson(jw, cs, value.text);

    }

}
