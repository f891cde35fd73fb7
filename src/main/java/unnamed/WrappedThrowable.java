/*
 * Passes the given Throwable straight to the NetworkTimeException constructor; adds nothing.
 */
package unnamed;

public class WrappedThrowable
extends NetworkTimeException {
    public WrappedThrowable(Throwable throwable) {
        super(throwable);
    }
}
