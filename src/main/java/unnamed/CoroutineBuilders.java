/*
 * Static forwarders for the coroutine builders launch, async, runBlocking and withContext, each
 * passing its arguments unchanged to CoroutineBuildersCommonKt or, for runBlocking, to
 * BlockingCoroutinesKt. The class holds no state and adds no logic, so behaviour, threading and
 * cancellation all come from those delegates.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineBuilders {
    public static final <T> DeferredJob launch(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return CoroutineBuildersCommonKt.launch($this$launch, context, start, block);
    }

    /**
     * The $default variants pass the extra int and Object through untouched to the matching
     * $default delegate.
     */
    public static DeferredJob launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int i, Object obj) {
        return CoroutineBuildersCommonKt.launch$default(coroutineScope, coroutineContext, coroutineStart, function2, i, obj);
    }

    public static final <T> Job async(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return CoroutineBuildersCommonKt.async($this$async, context, start, block);
    }

    public static Job async$default(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, Function2 block, int i, Object obj) {
        return CoroutineBuildersCommonKt.async$default($this$async, context, start, block, i, obj);
    }

    /**
     * Returns Object because the block's result type is not kept; the value is whatever
     * BlockingCoroutinesKt.runBlocking returns.
     */
    public static final <T> Object runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return BlockingCoroutinesKt.runBlocking(context, block);
    }

    public static Object runBlocking$default(CoroutineContext coroutineContext, Function2 function2, int i, Object obj) {
        return BlockingCoroutinesKt.runBlocking$default(coroutineContext, function2, i, obj);
    }

    /**
     * Takes the caller's Continuation as its last argument, so it belongs in suspending code and
     * returns whatever the delegate returns.
     */
    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> $completion) {
        return CoroutineBuildersCommonKt.withContext(context, block, $completion);
    }
}
