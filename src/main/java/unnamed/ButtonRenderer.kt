package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory

/**
 * Renders a close button: tapping it asks the layout to close.
 */
class ButtonRenderer(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableContent<ComponentModel> {
    @Composable
    override fun render(
        model: ComponentModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) {
        StaticLinkButtonRenderer.render(
            model as ComponentModel.CloseButtonModel,
            factory,
            modifierFactory,
            modifier,
            offerState,
            isDarkModeEnabled,
            breakpointIndex,
            onEventSent,
            onClick = { onEventSent(OfferEvent.Dismiss(true)) },
        )
    }
}
