/*
 * Returns the node's minimum interval between content changes as a java.time Duration through one
 * static call.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityDurations {
   public static Duration getContentChangeInterval(AccessibilityNodeInfo info) {
      return info.getMinDurationBetweenContentChanges();
   }
}
