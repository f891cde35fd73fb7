package unnamed;

/** Apollo's JsonWriter under its own name in this package. */
public interface JsonWriter extends com.apollographql.apollo.api.json.JsonWriter {
}
