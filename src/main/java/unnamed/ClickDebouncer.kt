package unnamed

import android.os.SystemClock

class ClickDebouncer : DispatchRunner {
    private var lastEventTime = 0L
    override fun launch(event: () -> Unit) {
        // Ignore events arriving within one second of the last accepted one
        if (SystemClock.elapsedRealtime() - lastEventTime < 1000L) {
            return
        }

        // Only accepted events restart the one-second window; ignored taps never extend it.
        lastEventTime = SystemClock.elapsedRealtime()
        event()
    }
}
