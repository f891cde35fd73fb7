/*
 * Forwards the requested minimum gap between content-change events to the given accessibility node
 * info.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityHelper {

    public static void setContentChangeDelay(final AccessibilityNodeInfo info, final Duration delay) {
        info.setMinDurationBetweenContentChanges(delay);
    }
}
