package unnamed;

/** Apollo's JsonWriter. */
public interface ResponseJsonWriter extends com.apollographql.apollo.api.json.JsonWriter {
}
