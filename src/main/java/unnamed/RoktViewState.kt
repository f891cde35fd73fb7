package unnamed

/**
 * How far a plugin's layout has gone: the offer shown and whether it was dismissed.
 */
data class RoktViewState(
    val pluginId: String,
    val offerIndex: Int = 0,
    val isPluginDismissed: Boolean = false,
)

/** The view state under the name ViewStateHolder gives it. */
typealias ReservationViewState = RoktViewState
