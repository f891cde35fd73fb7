package unnamed;

/** Apollo's JsonReader. */
public interface ResponseJsonReader extends com.apollographql.apollo.api.json.JsonReader {
}
