package unnamed;

/** Apollo's JsonReader; nextNameIndex is selectName. */
public interface JsonReader2 extends com.apollographql.apollo.api.json.JsonReader {
    default int nextNameIndex(java.util.List<String> names) throws java.io.IOException {
        return selectName(names);
    }
}
