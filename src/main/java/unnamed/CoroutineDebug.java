/*
 * Debug-string helpers for objects and coroutine continuations, built from the simple class name
 * and the identity hash in hexadecimal.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public abstract class CoroutineDebug {
    public static final String getSimpleClassName(Object object) {
        return object.getClass().getSimpleName();
    }

    public static final String identityHexString(Object object) {
        // An identity hash of 255 prints as "ff"; the value does not depend on any overridden
        // hashCode.
        return Integer.toHexString(System.identityHashCode(object));
    }

    public static final String continuationToString(Continuation continuation) {
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }
        Object object;
        // The continuation's own toString may throw; any failure is captured in the Result and
        // then replaced by the class name plus identity hash.
        try {
            object = Result.constructor_impl(continuation + "@" + CoroutineDebug.identityHexString(continuation));
        } catch (Throwable throwable) {
            object = Result.constructor_impl(ResultKt.createFailure(throwable));
        }

        if (Result.exceptionOrNull_impl(object) != null) {
            object = continuation.getClass().getName() + '@' + CoroutineDebug.identityHexString(continuation);
        }
        return (String) object;
    }
}
