package unnamed;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class UndeliveredElementKt {
    /**
     * Calls the specified function with the given element and passes an exception it throws
     * on to the exception handling of the given context.
     */
    public static final void callUndeliveredElement(
        Function1 function,
        Object element,
        CoroutineContext context) {
        // Passes null, so any throw from the function produces a new exception that goes to the
        // context's handler.
        UndeliveredElementHandlerException undeliveredElementException = callUndeliveredElementCatching(function, element, null);
        if (undeliveredElementException != null) {
            CoroutineExceptionHandling.handleCoroutineException(context, undeliveredElementException);
        }
    }

    /**
     * Calls the specified function with the given element. A crash is wrapped in a new exception,
     * or appended to the suppressed list of the given exception unless it is that exception's cause.
     */
    public static final UndeliveredElementHandlerException callUndeliveredElementCatching(
        Function1 function,
        Object element,
        UndeliveredElementHandlerException undeliveredElementException) {
            try {
                function.invoke(element);
            } catch (Throwable t) {
                // When the throw is already the given exception's cause, a new wrapper is returned
                // instead. This keeps that throwable from being attached again as suppressed.
                if (undeliveredElementException == null || undeliveredElementException.getCause() == t) return new UndeliveredElementHandlerException(("Exception in undelivered element handler for " + element), t);
                ExceptionsKt.addSuppressed(undeliveredElementException, t);
            }
            // If the function completed normally, the given exception is returned unchanged, or
            // null if none was given.
            return undeliveredElementException;
        }

    /**
     * Default-argument entry point: bit 2 of the mask replaces the given exception with null.
     */
    public static UndeliveredElementHandlerException callUndeliveredElementCatching$default(
        Function1 function,
        Object element,
        UndeliveredElementHandlerException undeliveredElementException,
        int mask,
        Object marker) {
        // Example: mask 2 or 3 drops the given exception, while mask 0 or 1 keeps it. The marker
        // is not read.
        return callUndeliveredElementCatching(function, element, (mask & 2) != 0 ? null : undeliveredElementException);
    }
}
