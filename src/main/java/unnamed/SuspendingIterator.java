package unnamed;

import kotlin.coroutines.Continuation;

/**
 * hasNext takes a Continuation and returns Object, the shape Java sees for a Kotlin suspend
 * function; next takes no continuation.
 */
public interface SuspendingIterator {

    Object next();

    Object hasNext(Continuation continuation);
}
