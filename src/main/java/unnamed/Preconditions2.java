package unnamed;

public abstract class Preconditions2 {

    /**
     * Thin static wrapper. Behaviour on null comes entirely from ArgumentChecks.requireNonNull.
     */
    public static final void requireNonNullWithMessage(Object obj, String message) {
        ArgumentChecks.requireNonNull(obj, /* message= */ message);
    }

    /**
     * The same check under the name some adapters call.
     */
    public static final void checkFieldPresent(Object obj, String message) {
        ArgumentChecks.requireNonNull(obj, message);
    }

}
