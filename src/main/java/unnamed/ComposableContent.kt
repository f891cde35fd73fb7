package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders one kind of [ComponentModel]. Argument order is fixed: the model, the caller's modifier,
 * whether it is pressed, the offer state, whether dark mode is on, the breakpoint index, and where
 * its events go.
 */
interface ComposableContent<in T : ComponentModel> {
    @Composable
    fun render(
        model: T,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (OfferEvent) -> Unit,
    )
}
