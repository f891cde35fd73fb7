/*
 * Closed set of view states: empty, a text value, or an OfferKind.
 */
package unnamed

sealed interface ViewState {

    object Empty : ViewState

    data class TextValue(val text: String) : ViewState

    data class StateValue(val state: OfferKind) : ViewState
}
