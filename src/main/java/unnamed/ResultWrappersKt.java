/*
 * Converts between kotlin.Result values and ExceptionalCompletion objects. resultFromFailure turns
 * an ExceptionalCompletion into a failed Result holding its cause and wraps anything else as a
 * success.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public abstract class ResultWrappersKt {
    public static final Object resultFromFailure(Object result, Continuation continuation) {
        Object wrapped;
        if (result instanceof ExceptionalCompletion) {
            Result.Companion companion = Result.Companion;
            wrapped = Result.constructor_impl(ResultKt.createFailure(((ExceptionalCompletion) result).cause));
        } else {
            wrapped = Result.constructor_impl(result);
        }

        return wrapped;
    }

    /**
     * Goes the other way: a failed Result is replaced by a new ExceptionalCompletion holding its
     * exception, and a successful one is returned unchanged. The uCont variant below performs the
     * same conversion.
     */
    public static final Object wrapExceptionResult(Object result) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        return exception != null ? new ExceptionalCompletion(exception, false, 2, null) : result;
    }

    public static final Object wrapExceptionResultWithContext(Object result, CancellableHandle uCont) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        return exception != null ? new ExceptionalCompletion(exception, false, 2, null) : result;
    }
}
