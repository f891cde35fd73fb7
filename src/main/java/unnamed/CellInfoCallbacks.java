/*
 * Casts any object to TelephonyManager.CellInfoCallback; a non-matching object throws
 * ClassCastException.
 */
package unnamed;

import android.telephony.TelephonyManager.CellInfoCallback;

public abstract class CellInfoCallbacks {
    public static CellInfoCallback asCellInfoCallback(Object object) {
        return (CellInfoCallback) object;
    }
}
