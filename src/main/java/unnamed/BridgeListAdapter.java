package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * A list adapter whose reads are typed List under every reader and scalar-adapter name, so that a
 * raw new ListAdapter(...).fromJson(...) reads a List, as Apollo's ListAdapter does.
 */
public abstract class BridgeListAdapter<T> extends BridgeAdapter<List<T>> {

    protected BridgeListAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(new com.apollographql.apollo.api.ListAdapter<>(wrappedAdapter));
    }

    @Override
    public List<T> fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, customScalarAdapters);
    }

    @Override
    public List<T> fromJson(com.apollographql.apollo.api.json.JsonReader reader, Object customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReader2 reader, AdapterContext customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReader2 reader, ScalarAdapterSet customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReader2 reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReader2 reader, ScalarAdapterContext customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReaderV2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(ResponseReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(ResponseJsonReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }

    @Override
    public List<T> fromJson(JsonReader2 reader, CustomScalarAdapters2 customScalarAdapters) throws IOException {
        return delegate.fromJson(reader, ApolloBridge.apollo(customScalarAdapters));
    }
}
