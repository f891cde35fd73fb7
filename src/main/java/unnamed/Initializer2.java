/*
 * Single-method interface whose init takes a Kotlin continuation, the Java shape of a suspending
 * function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Initializer2 {
    Object init(Continuation continuation);
}
