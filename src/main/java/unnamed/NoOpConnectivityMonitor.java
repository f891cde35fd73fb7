package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

/** A {@link ConnectivityMonitor} that does nothing. */
public class NoOpConnectivityMonitor implements ConnectivityMonitor {
    /**
     * All lifecycle callbacks are ignored, so connectivity changes never trigger any action.
     */
    @Override
    public void onStart() {
        // do nothing
    }

    @Override
    public void onStop() {
        // do nothing
    }

    @Override
    public void onDestroy() {
        // do nothing
    }
}
