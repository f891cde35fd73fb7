/*
 * Declares one accessor that returns an AspectJ per-clause kind.
 */
package unnamed;

import org.aspectj.lang.reflect.PerClauseKind;

public interface KindProvider {
    PerClauseKind getKind();
}
