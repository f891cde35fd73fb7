package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Apollo's JsonReader with the name the adapters call: nextNameIndex is selectName.
 */
public interface ReaderMethods extends com.apollographql.apollo.api.json.JsonReader {

    default int nextNameIndex(List<String> names) throws IOException {
        return selectName(names);
    }
}
