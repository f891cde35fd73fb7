package unnamed;

import java.io.IOException;

/**
 * An adapter built from Apollo's: list, nullable, object and present wrappers, under each adapter
 * name this package uses. The write... methods are toJson under the names the callers use.
 */
public abstract class BridgeAdapter<T> implements JsonAdapter2<T> {

    final com.apollographql.apollo.api.Adapter<T> delegate;

    protected BridgeAdapter(com.apollographql.apollo.api.Adapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, customScalarAdapters);
    }

    @Override
    public void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        delegate.toJson(writer, customScalarAdapters, value);
    }

    public void write(com.apollographql.apollo.api.json.JsonWriter writer, Object customScalarAdapters, T value) throws IOException {
        toJson(writer, ApolloBridge.apollo(customScalarAdapters), value);
    }

    public void writeList(com.apollographql.apollo.api.json.JsonWriter writer, Object customScalarAdapters, T value) throws IOException {
        toJson(writer, ApolloBridge.apollo(customScalarAdapters), value);
    }

    public void writeValue(com.apollographql.apollo.api.json.JsonWriter writer, Object customScalarAdapters, T value) throws IOException {
        toJson(writer, ApolloBridge.apollo(customScalarAdapters), value);
    }

    public void writeJson(com.apollographql.apollo.api.json.JsonWriter writer, Object customScalarAdapters, T value) throws IOException {
        toJson(writer, ApolloBridge.apollo(customScalarAdapters), value);
    }

    public void writeOptional(com.apollographql.apollo.api.json.JsonWriter writer, Object customScalarAdapters, T value) throws IOException {
        toJson(writer, ApolloBridge.apollo(customScalarAdapters), value);
    }

    public void writePresent(com.apollographql.apollo.api.json.JsonWriter writer, Object customScalarAdapters, T value) throws IOException {
        toJson(writer, ApolloBridge.apollo(customScalarAdapters), value);
    }

    public void toJsonList(com.apollographql.apollo.api.json.JsonWriter writer, Object customScalarAdapters, T value) throws IOException {
        toJson(writer, ApolloBridge.apollo(customScalarAdapters), value);
    }
}
