/*
 * Reads and writes a GraphQL error object holding __typename, code and text as a
 * MappedTypes.MappedType through Apollo's Adapter interface. fromJson loops over field names and
 * keeps the last value seen for each field. toJson writes the three fields in a fixed order. The
 * single enum constant is the shared instance.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ErrorResponseAdapter implements Adapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "code", "text");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // This Object-typed bridge is required by Adapter. A value of any other type throws
        // ClassCastException.
        toJson(jsonWriter, customScalarAdapters, (MappedTypes.MappedType) value);
    }

    @Override
    public MappedTypes.MappedType fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Integer code = null;
        String text = null;

        while (true) {
            // selectName returns the position of the next field name in RESPONSE_NAMES, so the
            // order of that list decides which branch reads which field. Any other result ends the
            // loop.
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                // code is read with the non-null IntAdapter, not a nullable one.
                code = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 2) {
                break;
            } else {
                text = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // All three fields go through Assertions.checkFieldNotMissing with their JSON names before the value is built.
        Assertions.checkFieldNotMissing(typename, "__typename");
        Assertions.checkFieldNotMissing(code, "code");
        Assertions.checkFieldNotMissing(text, "text");
        return new MappedTypes.MappedType(typename, code, text);
    }

    /**
     * Writes only names and values, with no enclosing braces. The caller opens and closes the
     * object.
     */
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, MappedTypes.MappedType value) throws IOException {
        jsonWriter.name("__typename");
        Adapter jsonAdapter = Adapters.StringAdapter;
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);

        jsonWriter.name("code");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, value.code);

        jsonWriter.name("text");
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, value.text);
    }
}
