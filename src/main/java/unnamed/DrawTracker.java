package unnamed;

import android.os.SystemClock;

/**
 * Keeps the moment the app first drew a window, as FirstDrawWatcher reports it.
 */
public final class DrawTracker {
    private static final DrawTracker INSTANCE = new DrawTracker();

    /** Uptime in milliseconds of the first draw; 0 until it is reported. */
    public volatile long firstDrawUptimeMillis;

    public static DrawTracker getInstance() {
        return INSTANCE;
    }

    /** Only the first report counts. */
    public synchronized void onFirstDraw() {
        if (firstDrawUptimeMillis == 0) {
            firstDrawUptimeMillis = SystemClock.uptimeMillis();
        }
    }
}
