package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/**
 * The layouts of a plugin's offers, by offer index, and each offer's copy.
 */
val LocalOfferLayouts = staticCompositionLocalOf<List<OfferLayout>> { emptyList() }

/**
 * One offer of a layout: its rendered layout and its creative copy.
 */
class OfferLayout(val model: ComponentModel?, val creativeCopy: Map<String, String>)

/**
 * Renders, where a distribution places it, the layout of the offer the offer state points at.
 */
class ComponentConfigRenderer(
    private val factory: LayoutUiModelFactory,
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
        val offer = LocalOfferLayouts.current.getOrNull(offerState.currentOfferIndex) ?: return
        val offerModel = offer.model ?: return
        factory.renderModel(
            offerModel,
            modifier,
            isPressed,
            offerState.copy(creativeCopy = offer.creativeCopy),
            isDarkModeEnabled,
            breakpointIndex,
            onEventSent,
        )
    }
}
