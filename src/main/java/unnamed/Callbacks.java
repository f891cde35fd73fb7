/*
 * Joins ListUpdateCallback with a nested Listener that joins its Factory.
 */
package unnamed;

public interface Callbacks extends ListUpdateCallback {

    interface Listener extends ListUpdateCallback.Factory {
    }
}
