/*
 * Coroutine whose body is created at construction without interception and is dispatched only when
 * onStart runs, through a cancellable start.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class StartedCoroutine extends ErrorHandlingScope {
    public final Continuation continuation;

    @Override
    public void onStart() {
        CoroutineStarter2.startCancellable(continuation, this);
    }

    public StartedCoroutine(CoroutineContext parentContext,
            Function2 block) {
        super(parentContext, false);
        Continuation c;
        // The block receives this object as both its receiver and its completion continuation.
        c = IntrinsicsKt.createCoroutineUnintercepted(block,this,this);
        this.continuation = c;
    }
}
