/*
 * Declares one method taking an sw1 and a Kotlin Continuation and returning Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface fw1 {
    Object a(sw1 input, Continuation continuation);
}
