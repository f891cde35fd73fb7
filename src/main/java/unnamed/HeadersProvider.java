package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Provides key-value pairs to be added as http headers
 */
public interface HeadersProvider {
    /**
     * Return a map of key-value pairs to be added as http headers
     *
     * @return a map of key-value pairs to be added as http headers
     */
    Map<String, String> getHeaders();

    /**
     * Supplies no headers; Collections.emptyMap gives an immutable map.
     */
    HeadersProvider EMPTY = new HeadersProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    /**
     * Built from the factory builder with no options set.
     */
    HeadersProvider DEFAULT = new HeaderProviderFactory.Builder().build();
}
