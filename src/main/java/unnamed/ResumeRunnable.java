/*
 * Runnable that, when run, resumes the held CancellableContinuation with Unit.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation action;
    public final CoroutineDispatcher context;

    public ResumeRunnable(CoroutineDispatcher coroutineDispatcher, CancellableContinuation cancellableContinuation) {
        this.context = coroutineDispatcher;
        this.action = cancellableContinuation;
    }

    @Override
    public void run() {
        // resumeUndispatched resumes on the thread running this runnable, without another dispatch
        // through the given dispatcher.
        this.action.resumeUndispatched(this.context, Unit.INSTANCE);
    }
}
