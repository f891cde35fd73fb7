/*
 * Casts any object to the accessibility services state-change listener type, failing with
 * ClassCastException otherwise.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityCompat {

	public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateListener(final Object o) {
		return (AccessibilityManager.AccessibilityServicesStateChangeListener)o;
	}
}
