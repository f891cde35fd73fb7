/*
 * A coroutine that filters its children's failures: a CancellationException2 counts as handled,
 * and any other throwable cancels this coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellationFilterJob extends ContinuationCoroutine {
    public CancellationFilterJob(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }

    @Override
    public boolean onChildCancelled(Throwable exception) {
        if (exception instanceof CancellationException2) {
            return true;
        }
        // Whatever cancelWithCause reports is returned as the handled flag.
        return cancelWithCause(exception);
    }
}
