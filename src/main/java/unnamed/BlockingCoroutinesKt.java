/*
 * Runs a coroutine block on the calling thread and blocks until it finishes, returning the block's
 * result from joinBlocking. It picks the event loop the blocking coroutine drives. With no
 * interceptor in the context, it uses the thread-local loop, added to the context. Otherwise it
 * uses the given interceptor if that is an EventLoop reporting it should be processed from
 * context, or else the event loop current on this thread, which may be null. The $default variant
 * delegates to BuildersKt.runBlocking, substituting an empty context when bit 0 of mask is set.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class BlockingCoroutinesKt {
    public static final Object runBlocking(CoroutineContext context, Function2 block) {
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptor contextInterceptor = context.get(ContinuationInterceptor.Key);
        EventLoop eventLoop;
        CoroutineContext newContext;
        if (contextInterceptor == null) {
            // create or use private event loop if no dispatcher is specified
            eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // Adding the event loop to the context makes it the interceptor the block runs under.
            newContext = CoroutineContextUtils.newCoroutineContext(GlobalScope.INSTANCE, context.plus(eventLoop));
        } else {
            eventLoop = null;
            EventLoop cached;
            if (contextInterceptor instanceof EventLoop) {
                cached = (EventLoop) contextInterceptor;
            } else {
                cached = null;
            }

            if (cached != null) {
                if (cached.shouldBeProcessedFromContext()) {
                    eventLoop = cached;
                }
                if (eventLoop == null) {
                    eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull();
                }
            } else {
                eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull();
            }

            // The caller's context is kept unchanged, so its own interceptor keeps dispatching the
            // block.
            newContext = CoroutineContextUtils.newCoroutineContext(GlobalScope.INSTANCE, context);
        }

        BlockingCoroutine coroutine = new BlockingCoroutine(newContext, currentThread, eventLoop);
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        // Blocks the current thread until the coroutine completes and yields its result.
        return coroutine.joinBlocking();
    }

    public static Object runBlocking$default(CoroutineContext context, Function2 block, int mask, Object handler) {
        // A set bit 0 means the caller omitted the context; for example, mask 1 gives
        // EmptyCoroutineContext.
        return BuildersKt.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
    }
}
