package unnamed

/**
 * What a shown rich push needs to be drawn again when the dark mode setting changes; stored as JSON
 * under its notification id.
 */
data class DarkModeContentParam(
    val notificationId: Int?,
    val iconId: Int?,
    val previousMode: Boolean,
    val messageData: Map<String, String>?,
    val timestamp: Long
)
