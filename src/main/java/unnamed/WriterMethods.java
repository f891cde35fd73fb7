package unnamed;

import java.io.IOException;

/**
 * Apollo's JsonWriter with the names the adapters call: writeName is name and writeString is value.
 */
public interface WriterMethods extends com.apollographql.apollo.api.json.JsonWriter {

    default WriterMethods writeName(String name) throws IOException {
        name(name);
        return this;
    }

    default WriterMethods writeString(String value) throws IOException {
        value(value);
        return this;
    }
}
