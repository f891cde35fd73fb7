package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory

/**
 * Renders a ZStack model as a Compose Box, its children drawn over each other.
 */
class ContainerRenderer(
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
        val stack = model as ComponentModel.ZStack
        val containerProperties = modifierFactory.p(stack.containerProperties, breakpointIndex, isPressed)
        Box(
            modifier = modifierFactory.r(
                stack.ownModifiers,
                stack.conditionalTransitionModifiers,
                breakpointIndex,
                isPressed,
                isDarkModeEnabled,
                offerState,
            ).then(modifier),
            contentAlignment = BiasAlignment(containerProperties.arrangementBias, containerProperties.alignmentBias),
        ) {
            stack.children.forEach { child ->
                if (child != null) {
                    factory.renderModel(child, Modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
                }
            }
        }
    }
}
