/*
 * Declares one suspending request call that takes a String and a List, Kotlin suspend style.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CoroutineRequester {
    Object request(String str, List list, Continuation continuation);
}
