package unnamed;

import com.apollographql.apollo.api.Upload;
import com.apollographql.apollo.api.json.JsonNumber;
import java.io.IOException;

/**
 * One Apollo writer under every writer name this package uses. Each call goes to the wrapped
 * writer.
 */
public final class BridgeJsonWriter implements JsonWriter2, JsonWriter, JsonWriterV2, ResponseWriter, ResponseJsonWriter {

    final com.apollographql.apollo.api.json.JsonWriter writer;

    BridgeJsonWriter(com.apollographql.apollo.api.json.JsonWriter writer) {
        this.writer = writer;
    }

    @Override public com.apollographql.apollo.api.json.JsonWriter beginArray() throws IOException { writer.beginArray(); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter endArray() throws IOException { writer.endArray(); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter beginObject() throws IOException { writer.beginObject(); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter endObject() throws IOException { writer.endObject(); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter name(String name) throws IOException { writer.name(name); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter value(String value) throws IOException { writer.value(value); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter nullValue() throws IOException { writer.nullValue(); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter value(boolean value) throws IOException { writer.value(value); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter value(double value) throws IOException { writer.value(value); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter value(int value) throws IOException { writer.value(value); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter value(long value) throws IOException { writer.value(value); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter value(JsonNumber value) throws IOException { writer.value(value); return this; }
    @Override public com.apollographql.apollo.api.json.JsonWriter value(Upload value) throws IOException { writer.value(value); return this; }
    @Override public String getPath() { return writer.getPath(); }
    @Override public void flush() throws IOException { writer.flush(); }
    @Override public void close() throws IOException { writer.close(); }
}
