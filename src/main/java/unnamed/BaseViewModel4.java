/*
 * Abstract base whose constructor always passes null to NetworkTimeException.
 */
package unnamed;

public abstract class BaseViewModel4 extends NetworkTimeException {
    protected BaseViewModel4() {
        super(null);
    }
}
