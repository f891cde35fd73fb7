/*
 * Casts any object to the platform back-invocation callback type, unchecked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public abstract class BackCallbackCompat {
  public static OnBackInvokedCallback asBackCallback(Object obj) {
    return (OnBackInvokedCallback) obj;
  }
}
