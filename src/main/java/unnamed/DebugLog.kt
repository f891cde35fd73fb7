package unnamed

// These calls produce no output; the enabled flag is only stored.
object DebugLog {
    private var enabled = false

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
    }

    @JvmStatic
    fun logWarning(tag: String, message: String, exception: Throwable?) {
    }

    /**
     * exception defaults to null here, unlike logWarning, where callers must pass it.
     */
    @JvmStatic
    fun logError(tag: String, msg: String, exception: Throwable? = null) {
    }

    fun setEnabled(enabled: Boolean) {
        DebugLog.enabled = enabled
    }
}
