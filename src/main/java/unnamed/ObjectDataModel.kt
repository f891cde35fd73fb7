package unnamed

/**
 * Extra data of an event about an opened link.
 */
data class ObjectDataModel(
    val durationMs: String,
    val isSupported: String,
    val trigger: String,
    val browserType: String,
)
