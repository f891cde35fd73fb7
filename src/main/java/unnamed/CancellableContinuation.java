/*
 * Declares a continuation that can also be cancelled, queried for its state, and resumed in
 * several forms, some of which take a dispatcher or callback. DefaultImpls.cancel$default fills in
 * the default for cancel's argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface CancellableContinuation extends Continuation {

    public abstract class DefaultImpls {
        public static boolean cancel$default(CancellableContinuation cancellableContinuation, Throwable th, int i2, Object obj) {
            // i2 is a mask of omitted arguments. With bit 0 set, null is passed instead of th, so
            // mask 1 calls cancel(null) and mask 0 calls cancel(th). A non-null obj throws.
            if (obj == null) {
                return cancellableContinuation.cancel((i2 & 1) != 0 ? null : th);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
        }
    }

    boolean cancel(Throwable th);

    void completeResume(Object obj);

    void invokeOnCancellation(Function1 function1);

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    void resumeUndispatched(Object obj, Function1 function1);

    void resumeWithCallback(Object obj, Function3 function3);

    void resumeWithHandler(CoroutineDispatcher coroutineDispatcher, Object obj);

    Object tryResumeWithCallback(Object obj, Object obj2, Function3 function3);

    Object tryResumeWithException(Throwable th);
}
