/*
 * A ContinuationCoroutine that keeps a per-thread record of a thread context so it can be restored
 * on resumption. The constructor may store a (context, old value) pair through saveThreadContext.
 * onResumed restores and clears that pair, then resumes the completion with the completion's own
 * thread context applied around the call. The final restore depends on needsThreadContextRestore,
 * called on the UndispatchedCoroutine returned by updateThreadLocalContext.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class UndispatchedCoroutine<T> extends ContinuationCoroutine<T> {
    private volatile boolean threadLocalIsSet;
    /**
     * Holds the saved pair for the current thread only, so it reads as empty on other threads and
     * after remove.
     */
    public final ThreadLocal<Pair<CoroutineContext, Object>> savedThreadContext = new ThreadLocal();

    public UndispatchedCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        // ThreadContextKey.INSTANCE is added only when the context lacks it, so it is never added
        // twice.
        super(context.get(ThreadContextKey.INSTANCE) == null ? context.plus(ThreadContextKey.INSTANCE) : context, uCont);
        Continuation continuation = uCont;
        // The save happens only when the caller's continuation has no CoroutineDispatcher as
        // interceptor. The update is undone at once, and only its returned old value is kept.
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
            ThreadContextUtils.restoreThreadContext(context, oldValue);
            saveThreadContext(context, oldValue);
        }
    }

    @Override
    public void onResumed(Object state) {
        Continuation continuation;
        UndispatchedCoroutine undispatchedCompletion;
        // The saved pair is restored and removed before resuming, so it is applied at most once
        // per save on this thread.
        if (this.threadLocalIsSet) {
            Pair oldValue = (Pair)this.savedThreadContext.get();
            if (oldValue != null) {
                ThreadContextUtils.restoreThreadContext((CoroutineContext)oldValue.component1(), oldValue.component2());
            }
            this.savedThreadContext.remove();
        }
        Object result = ResultWrappersKt.resultFromFailure(state, this.completion);
        CoroutineContext newContext = (continuation = this.completion).getContext();
        Object oldValue = ThreadContextUtils.updateThreadContext(newContext, null);
        // When noThreadElements comes back, there is no completion to consult, and the finally
        // block always restores.
        if (oldValue != ThreadContextUtils.noThreadElements) {
            undispatchedCompletion = CoroutineContextUtils.updateThreadLocalContext(continuation, newContext, oldValue);
        } else {
            undispatchedCompletion = null;
        }
        try {
            this.completion.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        }
        finally {
            // The restore is skipped only when a completion was found and it reports that no
            // restore is needed.
            if (undispatchedCompletion == null || undispatchedCompletion.needsThreadContextRestore()) {
                ThreadContextUtils.restoreThreadContext(newContext, oldValue);
            }
        }
    }

    public final boolean needsThreadContextRestore() {
        // Restoring is skipped only when the saved context was already cleared
        boolean alreadyCleared = this.threadLocalIsSet && this.savedThreadContext.get() == null;
        this.savedThreadContext.remove();
        return !alreadyCleared;
    }

    /**
     * The flag records that a pair was saved, while the pair itself lives in the thread-local.
     */
    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.savedThreadContext.set(TuplesKt.to(context, oldValue));
    }
}
