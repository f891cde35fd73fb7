/*
 * Base for a coroutine that is also its own Job and continuation. The constructor optionally links
 * to the parent Job found in the given context, then builds the coroutine's context as the parent
 * context plus this object. Resumption goes through resumeWith into makeCompleting, and when the
 * job finishes, onCompletionState routes the final state to an exceptional or a successful hook
 * for subclasses to override.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutine extends ActiveJobBase implements Job, Continuation, CoroutineScope {
    public final CoroutineContext combinedContext;

    /**
     * When initParentJob is true, this links to the parent Job from the context before
     * combinedContext is built, so a subclass sees the parent relation from the start.
     */
    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            initParentJob((Job) parentContext.get(Job.Key));
        }
        // Adding this coroutine to the parent context makes it the Job element that code running
        // inside the coroutine sees.
        this.combinedContext = parentContext.plus(this);
    }

    public static void getContext$annotations() {
    }

    public void onResumed(Object state) {
        afterResume(state);
    }

    public void onCompletedExceptionally(Throwable exception, boolean wasCancelled) {
    }

    public void onCompletedSuccessfully(Object state) {
    }

    public final void startCoroutine(CoroutineStart start, Object receiver, Function2 block) {
        start.invoke(block, receiver, this);
    }

    @Override
    public String cancelledName() {
        return CoroutineDebug.getSimpleClassName(this) + " was cancelled";
    }

    @Override
    public final void handleException(Throwable exception) {
        // Failures are reported through the coroutine's own combined context, so any handler
        // placed in that context gets them.
        CoroutineExceptions.handleCoroutineException(this.combinedContext, exception);
    }

    @Override
    public String stateDescription() {
        // With a name present, the name is quoted and prefixed: a coroutine named loader gives
        // "loader": followed by the base description.
        String str = CoroutineContextUtils.coroutineName(this.combinedContext);
        if (str == null) {
            return super.stateDescription();
        }
        return "\"" + str + "\":" + super.stateDescription();
    }

    @Override
    public final CoroutineContext getContext() {
        return this.combinedContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.combinedContext;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void onCompletionState(Object completionState) {
        // A CompletedExceptionally state carries the cause and a handled flag; any other state
        // counts as a successful result.
        if (completionState instanceof CompletedExceptionally) {
            CompletedExceptionally exceptionState = (CompletedExceptionally) completionState;
            onCompletedExceptionally(exceptionState.cause, exceptionState.getHandled());
            return;
        }
        onCompletedSuccessfully(completionState);
    }

    @Override
    public final void resumeWith(Object result) {
        // The result is wrapped first so that a failed result becomes an exception state for
        // makeCompleting.
        Object state = makeCompleting(ResultWrappersKt.wrapExceptionResult(result));
        // The marker means completion is still waiting on children, so onResumed runs only once a
        // final state is returned.
        if (state != JobStateUtils.suspendedMarker) {
            onResumed(state);
        }
    }
}
