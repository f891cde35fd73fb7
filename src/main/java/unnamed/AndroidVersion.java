/*
 * Reports whether the device runs Android Oreo (API level 26) or later.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersion {
  public static final boolean isAndroidOreoOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }
}
