package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.raltetia.roktux.component.ModifierFactory
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws a button: a box styled by the model's own styles (its pressed styles while pressed) that
 * holds the model's children and calls its click action when tapped.
 */
object StaticLinkButtonRenderer {

    @Composable
    fun render(
        creativeResponse: ComponentModel.CreativeResponse,
        factory: LayoutUiModelFactory,
        modifierFactory: ModifierFactory,
        modifier: Modifier,
        offerState: OfferState,
        isSelected: Boolean,
        rank: Int,
        onEventSent: (OfferEvent) -> Unit,
        onClickSendEvent: () -> Unit,
    ) = renderButton(creativeResponse, creativeResponse.children, factory, modifierFactory, modifier, offerState, isSelected, rank, onEventSent, onClickSendEvent)

    @Composable
    fun render(
        model: ComponentModel.StaticLinkModel,
        factory: LayoutUiModelFactory,
        modifierFactory: ModifierFactory,
        componentModifier: Modifier,
        offerState: OfferState,
        isFirstCreative: Boolean,
        index: Int,
        dispatchEvent: (OfferEvent) -> Unit,
        activity: () -> Unit,
    ) = renderButton(model, model.children, factory, modifierFactory, componentModifier, offerState, isFirstCreative, index, dispatchEvent, activity)

    @Composable
    fun render(
        model: ComponentModel.Progress,
        factory: LayoutUiModelFactory,
        modifierFactory: ModifierFactory,
        receivedModifier: Modifier,
        offerState: OfferState,
        isViewablePage: Boolean,
        currentIndex: Int,
        isParentRow: Boolean,
        sendEvent: (OfferEvent) -> Unit,
        onClick: () -> Unit,
    ) = renderButton(model, model.children, factory, modifierFactory, receivedModifier, offerState, isViewablePage, currentIndex, sendEvent, onClick)

    @Composable
    fun render(
        model: ComponentModel.CloseButtonModel,
        factory: LayoutUiModelFactory,
        modifierFactory: ModifierFactory,
        modifier: Modifier,
        offerState: OfferState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (OfferEvent) -> Unit,
        onClick: () -> Unit,
    ) = renderButton(model, model.children, factory, modifierFactory, modifier, offerState, isDarkModeEnabled, breakpointIndex, onEventSent, onClick)

    @Composable
    private fun renderButton(
        model: ComponentModel,
        children: ImmutableList<ComponentModel?>,
        factory: LayoutUiModelFactory,
        modifierFactory: ModifierFactory,
        modifier: Modifier,
        offerState: OfferState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (OfferEvent) -> Unit,
        onClick: () -> Unit,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val containerProperties = modifierFactory.p(model.containerProperties, breakpointIndex, isPressed)
        Box(
            modifier = modifierFactory.r(
                model.ownModifiers,
                model.conditionalTransitionModifiers,
                breakpointIndex,
                isPressed,
                isDarkModeEnabled,
                offerState,
            ).then(modifier)
                .clickable(interactionSource = interactionSource, indication = null, role = Role.Button, onClick = onClick),
            contentAlignment = BiasAlignment(containerProperties.arrangementBias, containerProperties.alignmentBias),
        ) {
            children.forEach { child ->
                if (child != null) {
                    factory.renderModel(child, Modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
                }
            }
        }
    }
}
