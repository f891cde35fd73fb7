/*
 * DescendantsProvider whose every call returns Collections.emptySet(), an immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyDescendants implements DescendantsProvider {

    @Override
    public Set getDescendants() {
        return Collections.emptySet();
    }
}
