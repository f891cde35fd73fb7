package unnamed

/**
 * The screen shows nothing, a plain text value, or an OfferKind.
 */
sealed interface ViewState {

    object Empty : ViewState

    data class Value(val text: String) : ViewState

    data class State(val state: OfferKind) : ViewState
}
