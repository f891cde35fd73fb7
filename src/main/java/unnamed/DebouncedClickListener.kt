/*
 * Forwards a click only if at least throttleMillis have passed since the last forwarded click.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val throttleMillis: Int,
    private val listener: View.OnClickListener
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < throttleMillis) return
        // Dropped clicks don't reset the window.
        lastClickTime = SystemClock.elapsedRealtime()

        listener.onClick(v)
    }
}
