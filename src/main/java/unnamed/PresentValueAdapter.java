package unnamed;

import java.io.IOException;

/** Reads a value as Optional.present and writes the value held by Optional.Present. */
final class PresentValueAdapter<T> implements com.apollographql.apollo.api.Adapter<Object> {

    private final com.apollographql.apollo.api.Adapter<T> wrappedAdapter;

    PresentValueAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public Object fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        return Optional.present(wrappedAdapter.fromJson(reader, customScalarAdapters));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Object present = value instanceof Optional ? ((Optional<?>) value).getOrNull() : value;
        wrappedAdapter.toJson(writer, customScalarAdapters, (T) present);
    }
}
