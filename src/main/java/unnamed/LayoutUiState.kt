package unnamed

/**
 * UI state of a layout: its model and its offer state.
 */
internal data class LayoutUiState(
    val model: ComponentModel,
    val offerUiState: OfferState,
)
