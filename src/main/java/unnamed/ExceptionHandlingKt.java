/*
 * Loads the CoroutineExceptionHandler implementations registered through ServiceLoader once, when
 * the class initializes, and exposes them as a list. reportUncaught passes a throwable to the
 * current thread's uncaught-exception handler.
 */
package unnamed;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.Collection;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

public abstract class ExceptionHandlingKt {
    public static final Collection platformExceptionHandlers;

    static {
        Class<CoroutineExceptionHandler> cls = CoroutineExceptionHandler.class;
        // The lookup uses the class loader of the handler interface. toList drains the lazy
        // iterator, so every provider is created during class initialization.
        platformExceptionHandlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(cls, cls.getClassLoader()).iterator()));
    }

    public static final void reportUncaught(Throwable th) {
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        uncaughtExceptionHandler.uncaughtException(currentThread, th);
    }

    public static final Collection<CoroutineExceptionHandler> getPlatformExceptionHandlers() {
        return platformExceptionHandlers;
    }
}
