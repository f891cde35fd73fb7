package unnamed;

/** Apollo's JsonWriter; G is name and S is value. */
public interface b92 extends com.apollographql.apollo.api.json.JsonWriter {
    default b92 G(String name) throws java.io.IOException {
        name(name);
        return this;
    }

    default b92 S(String value) throws java.io.IOException {
        value(value);
        return this;
    }
}
