package unnamed;

/** Apollo's JsonReader. */
public interface JsonReaderV2 extends com.apollographql.apollo.api.json.JsonReader {
}
