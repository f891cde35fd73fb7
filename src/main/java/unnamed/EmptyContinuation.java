/*
 * Provides one shared Continuation whose context is the empty coroutine context. Its resumeWith
 * drops every value passed to it, success or failure, with no effect.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A Continuation with an empty context that ignores resumption.
 */
public final class EmptyContinuation implements Continuation<Object> {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object o) {
    }

    public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;
}
