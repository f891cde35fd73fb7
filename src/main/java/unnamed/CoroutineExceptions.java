/*
 * Sends an uncaught coroutine exception to the CoroutineErrorHandler stored in the context. If
 * there is no handler, it falls back to ExceptionReporter. If the handler itself throws, both
 * throwables are merged into one and reported.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptions {
    public static final void handleCoroutineException(CoroutineContext context,
            Throwable exception) {
        try {
            CoroutineErrorHandler handler = (CoroutineErrorHandler) context.get(CoroutineErrorHandler.KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // The handler's own failure becomes the cause, and the original exception is attached
            // as suppressed.
            ExceptionReporter.reportException(context, CoroutineExceptions.mergeExceptions(exception, handlerException));
            return;
        }
        // No handler in the context: fall back to the global reporter
        ExceptionReporter.reportException(context, exception);
    }

    public static final Throwable mergeExceptions(Throwable causeException,
            Throwable handlerException) {
        // Identity check: a handler that rethrows the same throwable is reported once, unwrapped.
        if (causeException == handlerException) {
            return causeException;
        } else {
            RuntimeException merged = new RuntimeException("Exception while trying to handle coroutine exception",
                    handlerException);
            ExceptionsKt.addSuppressed(merged, causeException);
            return merged;
        }
    }
}
