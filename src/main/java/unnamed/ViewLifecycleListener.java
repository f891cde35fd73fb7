package unnamed;

/**
 * Callbacks for a view's destroy, pause and resume events.
 */
public interface ViewLifecycleListener {
    void onDestroy2();

    void onPause2();

    void onResume2();
}
