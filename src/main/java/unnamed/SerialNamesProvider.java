/*
 * Declares a single method that returns a set of serial names.
 */
package unnamed;

import java.util.Set;

public interface SerialNamesProvider {
    public Set<String> getSerialNames();
}
