package unnamed;

import com.apollographql.apollo.api.json.JsonNumber;
import java.io.IOException;
import java.util.List;

/**
 * One Apollo reader under every reader name this package uses. Each call goes to the wrapped
 * reader.
 */
public final class BridgeJsonReader implements JsonReader2, JsonReader, JsonReaderV2, ResponseReader, ResponseJsonReader {

    final com.apollographql.apollo.api.json.JsonReader reader;

    BridgeJsonReader(com.apollographql.apollo.api.json.JsonReader reader) {
        this.reader = reader;
    }

    @Override public Token peek() throws IOException { return reader.peek(); }
    @Override public com.apollographql.apollo.api.json.JsonReader beginArray() throws IOException { reader.beginArray(); return this; }
    @Override public com.apollographql.apollo.api.json.JsonReader endArray() throws IOException { reader.endArray(); return this; }
    @Override public com.apollographql.apollo.api.json.JsonReader beginObject() throws IOException { reader.beginObject(); return this; }
    @Override public com.apollographql.apollo.api.json.JsonReader endObject() throws IOException { reader.endObject(); return this; }
    @Override public boolean hasNext() throws IOException { return reader.hasNext(); }
    @Override public String nextName() throws IOException { return reader.nextName(); }
    @Override public String nextString() throws IOException { return reader.nextString(); }
    @Override public boolean nextBoolean() throws IOException { return reader.nextBoolean(); }
    @Override public Void nextNull() throws IOException { return reader.nextNull(); }
    @Override public int nextInt() throws IOException { return reader.nextInt(); }
    @Override public double nextDouble() throws IOException { return reader.nextDouble(); }
    @Override public long nextLong() throws IOException { return reader.nextLong(); }
    @Override public JsonNumber nextNumber() throws IOException { return reader.nextNumber(); }
    @Override public void skipValue() throws IOException { reader.skipValue(); }
    @Override public int selectName(List<String> names) throws IOException { return reader.selectName(names); }
    @Override public void rewind() { reader.rewind(); }
    @Override public List<Object> getPath() { return reader.getPath(); }
    @Override public void close() throws IOException { reader.close(); }
}
