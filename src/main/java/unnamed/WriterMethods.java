package unnamed;

import java.io.IOException;

/**
 * Apollo's JsonWriter with the short names the adapters call: G and writeName are name, S and
 * writeString are value.
 */
public interface WriterMethods extends com.apollographql.apollo.api.json.JsonWriter {

    default WriterMethods G(String name) throws IOException {
        name(name);
        return this;
    }

    default WriterMethods writeName(String name) throws IOException {
        name(name);
        return this;
    }

    default WriterMethods S(String value) throws IOException {
        value(value);
        return this;
    }

    default WriterMethods writeString(String value) throws IOException {
        value(value);
        return this;
    }
}
