package unnamed;

import kotlin.Unit;

/**
 * Deferred resume. When run, it resumes action with Unit through resumeWithHandler, passing the
 * stored dispatcher.
 */
public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation action;
    public final CoroutineDispatcher context;

    public ResumeRunnable(CoroutineDispatcher coroutineDispatcher, CancellableContinuation cancellableContinuation) {
        this.context = coroutineDispatcher;
        this.action = cancellableContinuation;
    }

    @Override
    public void run() {
        this.action.resumeWithHandler(this.context, Unit.INSTANCE);
    }
}
