package unnamed;

/** Apollo's JsonReader under its own name in this package. */
public interface JsonReader extends com.apollographql.apollo.api.json.JsonReader {
}
