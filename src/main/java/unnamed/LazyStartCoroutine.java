package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

// The coroutine body is created up front and only started once the job starts.
public final class LazyStartCoroutine extends AbstractCoroutine2 {
    public final Continuation continuation;

    public LazyStartCoroutine(CoroutineContext coroutineContext, Function2 function2) {
        // The second superclass argument is passed as false.
        super(coroutineContext, false);
        // Created but not dispatched. This object serves as both the receiver and the completion,
        // so the body runs only after onStart.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(function2, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStarter2.startCoroutineCancellable(this.continuation, this);
    }
}
