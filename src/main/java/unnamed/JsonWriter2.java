package unnamed;

/** Apollo's JsonWriter; writeName is name and writeString is value. */
public interface JsonWriter2 extends com.apollographql.apollo.api.json.JsonWriter {
    default JsonWriter2 writeName(String name) throws java.io.IOException {
        name(name);
        return this;
    }

    default JsonWriter2 writeString(String value) throws java.io.IOException {
        value(value);
        return this;
    }
}
