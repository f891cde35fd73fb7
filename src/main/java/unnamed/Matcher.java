package unnamed;

/**
 * Decides for a value whether it matches, given the context it is shown in.
 */
public interface Matcher {
    boolean matches(Object value, Context caseContext);

    /**
     * Where the matched value is shown; it declares no members.
     */
    interface Context {
    }
}
