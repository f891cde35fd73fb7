/*
 * Declares a checked exception together with one shared, ready-made instance, SHARED, for reuse.
 */
package unnamed;

public final class SharedException extends Exception {
    public static final SharedException SHARED = new SharedException();
}
