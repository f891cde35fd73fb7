/*
 * Rethrows any throwable unchecked after first letting ExceptionRecovery offer a substitute; when
 * recovery throws or returns null, the original throwable is thrown.
 */
package unnamed;

public abstract class SneakyThrows {

    public static final Void sneakyThrow(Throwable throwable) {
        return throwUnchecked(throwable);
    }

    public static final Void throwUnchecked(Throwable throwable) {
        Throwable recovered = null;
        try {
            // A failure inside recovery is swallowed so that the original throwable still
            // propagates.
            recovered = ExceptionRecovery.recover(throwable, throwable);
        } catch (Throwable ignored) {
        }
        throw rethrowUnchecked(recovered != null ? recovered : throwable);
    }

    // Throws any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
