/*
 * Base lifecycle hooks for reset, stop and start; each does nothing unless a subclass overrides
 * it.
 */
package unnamed;

public class LifecycleCallbacks {
    public void onReset() {
    }

    public void onStop() {
    }

    public void onStart() {
    }
}
