/*
 * Static method with an empty body; calling it has no effect.
 */
package unnamed;

public abstract class NoOp {
    public static void doNothing() {
    }
}
