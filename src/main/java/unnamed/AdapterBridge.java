package unnamed;

import java.io.IOException;

/**
 * An Apollo adapter that also answers under every reader, writer and scalar-adapter name this
 * package uses. An implementation overrides fromJson and toJson under the names it was written
 * with; every other form reaches that pair through ApolloBridge.
 */
@SuppressWarnings("unchecked")
public interface AdapterBridge<T> extends com.apollographql.apollo.api.Adapter<T> {

    @Override
    default T fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    @Override
    default void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    /** Any reader with any of the scalar-adapter names. */
    default T fromJson(com.apollographql.apollo.api.json.JsonReader reader, Object customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    /** Any writer with any of the scalar-adapter names. */
    default void toJson(com.apollographql.apollo.api.json.JsonWriter writer, Object customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReader2 reader, AdapterContext customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriter2 writer, AdapterContext customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReader2 reader, ScalarAdapterSet customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReader2 reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriter2 writer, ScalarAdapterRegistry customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReader2 reader, ScalarAdapterContext customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriter2 writer, ScalarAdapterContext customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReaderV2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriterV2 writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(ResponseReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(ResponseWriter writer, ScalarAdapters customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(ResponseJsonReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(ResponseJsonWriter writer, ScalarAdapters customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }

    default T fromJson(JsonReader2 reader, CustomScalarAdapters2 customScalarAdapters) throws IOException {
        return (T) ApolloBridge.read(this, reader, customScalarAdapters);
    }

    default void toJson(JsonWriter2 writer, CustomScalarAdapters2 customScalarAdapters, T value) throws IOException {
        ApolloBridge.write(this, writer, customScalarAdapters, value);
    }
}
