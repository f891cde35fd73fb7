/*
 * Delivers a coroutine exception to every platform exception handler, then reports it as uncaught
 * with the coroutine context attached as a suppressed diagnostic.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

public abstract class ExceptionReporter {
    public static final void reportException(CoroutineContext coroutineContext, Throwable exception) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : ExceptionHandlingKt.getPlatformExceptionHandlers()) {
            try {
                coroutineExceptionHandler.handleException(coroutineContext, exception);
            } catch (Throwable handlerException) {
                // A failing handler does not stop the loop; its exception is merged with the
                // original and reported on its own.
                ExceptionHandlingKt.reportUncaught(CoroutineExceptions.mergeExceptions(exception, handlerException));
            }
        }
        // Attaching the context for diagnostics is best effort.
        try {
            ExceptionsKt.addSuppressed(exception, new ContextDiagnosticException(coroutineContext));
        } catch (Throwable ignored) {
        }
        ExceptionHandlingKt.reportUncaught(exception);
    }
}
