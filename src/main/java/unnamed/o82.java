package unnamed;

/** Apollo's JsonReader; i0 is selectName. */
public interface o82 extends com.apollographql.apollo.api.json.JsonReader {
    default int i0(java.util.List<String> names) throws java.io.IOException {
        return selectName(names);
    }
}
