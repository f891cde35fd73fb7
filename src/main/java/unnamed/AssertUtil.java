package unnamed;

public abstract class AssertUtil {
    /** Rethrows the exception unless it was raised for the given owner. */
    public static final void check(FlowAbortException exception, Object obj) {
        // The owner is compared by identity, so an equal but distinct owner still causes a
        // rethrow.
        if (exception.owner != obj) {
            throw exception;
        }
    }
}
