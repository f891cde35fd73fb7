package unnamed;

/** Apollo's JsonWriter. */
public interface JsonWriterV2 extends com.apollographql.apollo.api.json.JsonWriter {
}
