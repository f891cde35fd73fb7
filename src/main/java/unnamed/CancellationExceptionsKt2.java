/*
 * Builds a CancellationException with a message and attaches the cause through initCause, since
 * that class has no cause-taking constructor.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellationExceptionsKt2 {
    public static final CancellationException createCancellationException(String message, Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(cause);
        return cancellationException;
    }
}
