package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Apollo's JsonReader with the short names the adapters call: i0 and nextNameIndex are selectName.
 */
public interface ReaderMethods extends com.apollographql.apollo.api.json.JsonReader {

    default int i0(List<String> names) throws IOException {
        return selectName(names);
    }

    default int nextNameIndex(List<String> names) throws IOException {
        return selectName(names);
    }
}
