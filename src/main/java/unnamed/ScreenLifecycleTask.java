/*
 * Lifecycle observer whose implementers supply start and complete; reset does nothing by default.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface ScreenLifecycleTask extends DefaultLifecycleObserver {
    void complete();

    default void reset() {
    }

    void start();
}
