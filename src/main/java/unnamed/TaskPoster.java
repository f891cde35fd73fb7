package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread, after the callback that posts them has returned.
 */
public final class TaskPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
