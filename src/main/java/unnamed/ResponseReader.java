package unnamed;

/** Apollo's JsonReader. */
public interface ResponseReader extends com.apollographql.apollo.api.json.JsonReader {
}
