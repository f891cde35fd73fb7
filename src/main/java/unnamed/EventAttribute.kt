package unnamed

/**
 * One key and value attached to an event before it is mapped for the API.
 */
data class EventAttribute(
    val key: String,
    val value: String,
)
