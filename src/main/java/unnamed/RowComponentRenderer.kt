package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory

/**
 * Renders a Row model as a Compose Row and passes each child to the layout factory.
 */
class RowComponentRenderer(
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
        val row = model as ComponentModel.Row
        val containerProperties = modifierFactory.p(row.containerProperties, breakpointIndex, isPressed)
        Row(
            modifier = modifierFactory.r(
                row.ownModifiers,
                row.conditionalTransitionModifiers,
                breakpointIndex,
                isPressed,
                isDarkModeEnabled,
                offerState,
            ).then(modifier)
                .then(if (row.isScrollable) Modifier.horizontalScroll(rememberScrollState()) else Modifier),
            horizontalArrangement = containerProperties.horizontalArrangement,
            verticalAlignment = BiasAlignment.Vertical(
                if (containerProperties.alignmentBias == Bias.Wide.bias) Bias.Start.bias else containerProperties.alignmentBias,
            ),
        ) {
            row.children.forEach { child ->
                if (child == null) return@forEach
                val childProperties = modifierFactory.p(PredicateEvaluator.resolve(child).containerProperties, breakpointIndex, isPressed)
                val childModifier = Modifier
                    .then(childProperties.weight?.let { Modifier.weight(it) } ?: Modifier)
                    .then(
                        childProperties.selfAlignmentBias?.let { bias ->
                            if (bias == Bias.Wide.bias) Modifier.fillMaxHeight() else Modifier.align(BiasAlignment.Vertical(bias))
                        } ?: Modifier,
                    )
                factory.renderModel(child, childModifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
            }
        }
    }
}
