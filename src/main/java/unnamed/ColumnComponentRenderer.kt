/*
 * Renders a sheet content model as a Compose Column and passes each non-null child to the layout
 * factory. Each child gets a modifier built from its resolved container properties. render casts
 * the model and forwards to renderColumn, which builds the column's own modifiers, an optional
 * minimum intrinsic width and an optional vertical scroll before walking the children. The Wide
 * bias works as a stretch mode rather than a position: the column shrinks to its minimum intrinsic
 * width and the children fill it.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier

import com.raltetia.roktux.component.ModifierFactory

class ColumnComponentRenderer(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
): ComposableContent<ComponentModel> {
    @Composable
    override fun render(
        component: ComponentModel,
        modifier: Modifier,
        isSheet: Boolean,
        offerState: OfferState,
        disableAnimations: Boolean,
        campaignId: Int,
        onEvent: (Event) -> Unit
    ) {
        // Only SheetContent models may reach this renderer; any other ComponentModel subtype makes
        // the cast throw ClassCastException.
        renderColumn(
            model = component as ComponentModel.SheetContent,
            modifier = modifier,
            isSheet = isSheet,
            offerState = offerState,
            disableAnimations = disableAnimations,
            campaignId = campaignId,
            onEventSent = onEvent
        )
    }

    @Composable
    fun renderColumn(
        model: ComponentModel.SheetContent,
        modifier: Modifier,
        isSheet: Boolean,
        offerState: OfferState,
        disableAnimations: Boolean,
        campaignId: Int,
        onEventSent: (Event) -> Unit
    ) {
        val containerProperties = modifierFactory.p(model.containerProperties, campaignId, isSheet)
        // Set once a child stretches to the full width; the column then takes its minimum intrinsic width
        var isWidthMinApplied by remember { mutableStateOf(false) }
        val ownModifier =
            modifierFactory.r(
                model.ownModifiers,
                model.conditionalTransitionModifiers,
                campaignId,
                isSheet,
                disableAnimations,
                offerState,
            ).then(modifier)

        Column(
            modifier = ownModifier
                .then(
                    if (containerProperties.alignmentBias == Bias.Wide.bias ||
                        isWidthMinApplied
                    ) {
                        // With IntrinsicSize.Min the column is as wide as its widest child's
                        // minimum intrinsic width. Children that fill max width therefore all
                        // share that width instead of the full available width.
                        Modifier.width(IntrinsicSize.Min)
                    } else {
                        Modifier
                    },
                )
                .then(
                    if (model.isScrollable()) {
                        // The scroll state is remembered at this position, so the scroll offset
                        // survives recomposition.
                        Modifier.verticalScroll(rememberScrollState())
                    } else {
                        Modifier
                    },
                ),
            verticalArrangement = containerProperties.verticalArrangement,
            horizontalAlignment = BiasAlignment.Horizontal(
                if (containerProperties.alignmentBias == Bias.Wide.bias) {
                    // Wide is never passed to BiasAlignment as a bias; children that set no
                    // alignment of their own start at the leading edge instead.
                    Bias.Start.bias
                } else {
                    containerProperties.alignmentBias
                },
            ),
        ) {
            model
                .children
                .forEach { child ->
                    if (child == null) return@forEach
                    // Weight and self alignment come from the resolved model's container
                    // properties, but the unresolved child is the one rendered below.
                    val parentLayoutModel = PredicateEvaluator.resolve(child)
                    val childContainerProperties =
                        modifierFactory.p(parentLayoutModel.containerProperties, campaignId, isSheet)
                    // Example: two children with weights 2 and 1 split the column's leftover
                    // height two thirds to one third, while an unweighted child keeps its own
                    // height.
                    val modifierForChild = Modifier
                        .then(
                            childContainerProperties.weight?.toFloat()?.let { weight ->
                                Modifier.weight(weight = weight)
                            } ?: Modifier,
                        )
                        .then(
                            childContainerProperties.selfAlignmentBias?.let { selfAlignment ->
                                when (selfAlignment.toFloat()) {
                                    Bias.Wide.bias -> {
                                        // This write happens while children compose, after the
                                        // column's modifier has already read the flag. The minimum
                                        // intrinsic width therefore applies when the column next
                                        // recomposes, and the flag is never reset to false.
                                        isWidthMinApplied = true
                                        Modifier.fillMaxWidth()
                                    }

                                    else -> {
                                        // Any other self bias overrides the column's
                                        // horizontalAlignment for this child only.
                                        Modifier.align(alignment = BiasAlignment.Horizontal(bias = selfAlignment.toFloat()))
                                    }
                                }
                            } ?: Modifier,
                        )
                        .then(
                            if (containerProperties.alignmentBias == Bias.Wide.bias) {
                                // When the column itself is Wide, every child fills its width,
                                // even one without self alignment.
                                Modifier.fillMaxWidth()
                            } else {
                                Modifier
                            },
                        )
                    factory.renderModel(
                        component = child,
                        modifier = modifierForChild,
                        isSheet = isSheet,
                        offerState = offerState,
                        disableAnimations = disableAnimations,
                        campaignId = campaignId,
                        onEvent = onEventSent,
                    )
                }
        }
    }

}
