package unnamed

/**
 * The session the API gave with the last layout; it is kept for requests that follow until it has
 * been idle for the SDK's session timeout.
 */
class SessionStore(
    private val timeSource: TimeSource2,
    private val sdkConfig: SdkConfig,
    private val configStore: ConfigStore,
    private val roktTagId: String,
) {
    private var sessionId: String? = null
    private var lastUsed = 0L

    /**
     * The current session id, or null once the session has expired.
     */
    val currentSessionIdForLayoutRequest: String?
        get() = getSavedSession()

    fun updateSessionId(id: String) {
        sessionId = id
        lastUsed = timeSource.currentTimeMillis
    }

    fun getSavedSession(): String? {
        val id = sessionId ?: return null
        if (timeSource.currentTimeMillis - lastUsed > sdkConfig.clientSessionTimeoutMilliseconds) {
            sessionId = null
            return null
        }
        lastUsed = timeSource.currentTimeMillis
        return id
    }
}
