/*
 * Closes a coroutine dispatcher if it is closeable and swallows any Throwable raised while
 * closing, Errors included. Dispatchers of other types are left untouched.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;

public abstract class Closeables {
    public static final void closeQuietly(CoroutineDispatcher dispatcher) {
        closeResource(dispatcher);
    }

    public static final void closeResource(CoroutineDispatcher dispatcher) {
        try {
            // ExecutorDispatcher is tested first, so its own close runs even if it is also
            // Closeable.
            if (dispatcher instanceof ExecutorDispatcher) {
                ((ExecutorDispatcher) dispatcher).close();
            } else if (dispatcher instanceof Closeable) {
                ((Closeable) dispatcher).close();
            }
        } catch (Throwable ignored) {
            // Failures while closing are ignored.
        }
    }
}
