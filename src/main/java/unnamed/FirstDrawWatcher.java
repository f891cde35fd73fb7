/*
 * Reports the first draw of any attached activity to the DrawTracker singleton, at most once per
 * watcher. attachActivity adds an OnDrawListener to the decor view of each newly seen activity. On
 * a draw, the work is handed to TaskPoster, and the posted task reports the draw, sets
 * firstDrawDone, removes that listener and clears the activity set. Once the flag is set, later
 * attachments return at once.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Notifies the draw tracker once, on the first draw of an attached activity, then stops listening.
 */
public final class FirstDrawWatcher implements ActivityCallback {

    /**
     * Volatile so reads in attachActivity and in the posted tasks see the latest write.
     */
    public volatile boolean firstDrawDone;
    /**
     * Weakly keyed set, so an activity can be collected without being removed here; add returning
     * false skips an activity that is already watched.
     */
    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void attachActivity(final Activity activity) {
        if (firstDrawDone) {
            return;
        }

        if (!activities.add(activity)) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        final ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                final ViewTreeObserver.OnDrawListener listener = this;
                // The tracker call and the listener removal run in a posted task rather than
                // inside onDraw itself.
                TaskPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        // Guards against a second onFirstDraw call when several listeners post
                        // before the flag is set.
                        if (!firstDrawDone) {
                            DrawTracker.getInstance().onFirstDraw();
                        }

                        firstDrawDone = true;
                        // Removes only this activity's listener; listeners added for other
                        // activities stay registered until their own task runs.
                        removeDrawListener(decorView, listener);
                        activities.clear();
                    }
                });
            }
        };
        decorView.getViewTreeObserver().addOnDrawListener(listener);
    }

    public static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener listener) {
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
