package unnamed;

/** Apollo's JsonWriter. */
public interface ResponseWriter extends com.apollographql.apollo.api.json.JsonWriter {
}
