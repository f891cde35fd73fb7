package unnamed

/**
 * What happens in a rendered layout, as the layout's host is told.
 */
sealed class RoktUxEvent {
    data class LayoutInteractive(val layoutId: String) : RoktUxEvent()
    data class PositiveEngagement(val layoutId: String) : RoktUxEvent()
    data class OfferEngagement(val layoutId: String) : RoktUxEvent()
    data class LayoutCompleted(val layoutId: String) : RoktUxEvent()
    data class LayoutClosed(val layoutId: String) : RoktUxEvent()
    data class LayoutFailure(val layoutId: String? = null) : RoktUxEvent()

    /**
     * A link of the layout to open as [type] says; the host calls [onClose] with [id] once the
     * link is closed, or [onError] if it could not be opened.
     */
    data class OpenUrl(
        val id: String,
        val layoutId: String,
        val url: String,
        val type: ProxyMode,
        val onClose: (String) -> Unit,
        val onError: (String, Throwable?) -> Unit,
    ) : RoktUxEvent()
}
