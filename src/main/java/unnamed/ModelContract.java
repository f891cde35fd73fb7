package unnamed;

import java.io.IOException;

/**
 * Apollo's Executable for this package's operations and fragments: Model is the data type. The
 * operations write their document, response adapter and variables under several names
 * (queryDocument, responseAdapter, writeVariables, ...); the Apollo methods reach whichever one
 * the class declares.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface ModelContract extends com.apollographql.apollo.api.Executable {

    interface Model extends com.apollographql.apollo.api.Executable.Data {
    }

    @Override
    default com.apollographql.apollo.api.Adapter adapter() {
        return (com.apollographql.apollo.api.Adapter) ApolloBridge.call(this, "responseAdapter|responseFieldMapper");
    }

    default com.apollographql.apollo.api.Adapter responseAdapter() {
        return adapter();
    }

    default com.apollographql.apollo.api.Adapter responseFieldMapper() {
        return adapter();
    }

    @Override
    default void serializeVariables(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }

    @Override
    default com.apollographql.apollo.api.CompiledField rootField() {
        return ApolloBridge.rootField();
    }

    default void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }

    default void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }

    default void serializeVariables(JsonWriter2 writer, ScalarAdapterRegistry customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }

    default void writeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }

    default void writeVariables(JsonWriterV2 writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }

    default void writeVariables(JsonWriter2 writer, ScalarAdapterRegistry customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }

    default void marshalVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }
}
