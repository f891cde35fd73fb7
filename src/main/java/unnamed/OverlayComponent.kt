/*
 * Renders an overlay schema as a full-screen backdrop box plus a focusable Popup that hosts the
 * schema's single child, drawn through the layout factory. Container properties from the modifier
 * factory set the popup content's horizontal and vertical bias, and the child's own container
 * properties can set its vertical self-alignment. A remembered flag shared by the back-press
 * handler and the backdrop tap handler lets at most one Dismiss event reach onEventSent.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.raltetia.roktux.component.ModifierFactory

internal class OverlayComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableContent<ComponentModel.OverlaySchema> {
    @Composable
    override fun render(
        model: ComponentModel.OverlaySchema,
        modifier: Modifier,
        screenTransitionInProgress: Boolean,
        offerState: OfferState,
        hasSuccessor: Boolean,
        indexOfSelfInPageContext: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) {
        // Starts false and turns true on the first dismissal from either back press or backdrop
        // tap; after that neither path sends again, so a tap followed by a back press yields one
        // event.
        val visible = remember { mutableStateOf(false) }
        val containerProperties = model.containerProperties
        val pageContainerProperties = modifierFactory.createContainerUiProperties(
            containerProperties,
            indexOfSelfInPageContext,
            screenTransitionInProgress,
        )
        // Remembered with no key, so the choice is made on first composition: without edge-to-edge
        // display the box is inset below the status bar.
        val edgeToEdgeModifier: Modifier = remember {
            if (!model.edgeToEdgeDisplay) {
                Modifier.statusBarsPadding()
            } else {
                Modifier
            }
        }
        // A null colour falls back to transparent below, so the backdrop shows no colour unless
        // the modifiers define one.
        val color = modifierFactory.createBackgroundColor(
            model.ownModifiers,
            indexOfSelfInPageContext,
            screenTransitionInProgress,
            hasSuccessor,
        )
        // The caller's modifier comes last here and is also applied to the popup's inner box, so
        // it affects both layers.
        val boxModifier =
            Modifier
                .fillMaxSize()
                .then(edgeToEdgeModifier)
                .then(Modifier.background(color ?: Color.Transparent))
                .then(modifier)
        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Rebuilt only when onEventSent changes; the popup invokes it on back press because
            // dismissOnBackPress is true.
            val onDismissRequest =
                remember(visible, onEventSent) {
                    {
                        if (visible.value.not()) {
                            visible.value = true
                            onEventSent(OfferEvent.Dismiss(true))
                        }
                    }
                }

            // The popup itself ignores clicks outside; closing from the backdrop is handled by the
            // full-size tap detector below instead.
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset.Zero,
                onDismissRequest = onDismissRequest,
                properties =
                    PopupProperties(
                        focusable = true,
                        dismissOnBackPress = true,
                        dismissOnClickOutside = false,
                    ),
            ) {
                // BiasAlignment takes horizontal then vertical bias, so arrangementBias places the
                // child horizontally and alignmentBias vertically, from -1 at start or top to 1 at
                // end or bottom.
                Box(
                    modifier =
                        Modifier.fillMaxSize()
                            .pointerInput(Unit) {
                                // Same guard as onDismissRequest, applied only when the schema
                                // allows the backdrop to close.
                                detectTapGestures(
                                    onTap = {
                                        if (model.allowBackdropToClose && visible.value.not()) {
                                            visible.value = true
                                            onEventSent(OfferEvent.Dismiss(true))
                                        }
                                    },
                                )
                            }
                            .animateContentSize()
                            .then(modifier),
                    contentAlignment =
                        BiasAlignment(
                            pageContainerProperties.arrangementBias,
                            pageContainerProperties.alignmentBias,
                        ),
                ) {
                    val selfAlignmentBias =
                        modifierFactory
                            .createContainerUiProperties(
                                model.child.containerProperties,
                                indexOfSelfInPageContext,
                                screenTransitionInProgress,
                            )
                            .selfAlignmentBias
                    // A child bias of 1f, for example, pins it to the bottom centre, overriding
                    // the box's contentAlignment; with no bias the box alignment applies.
                    val selfAlignmentModifier =
                        selfAlignmentBias?.let { Modifier.align(BiasAlignment(0f, it)) }
                            ?: Modifier
                    factory.renderModel(
                        model = model.child,
                        modifier =
                            // Taps on the child are handled here with a no-op callback,
                            // separately from the backdrop tap handler above.
                            Modifier.pointerInput(Unit) {
                                detectTapRelease(PointerEventPass.Main, true, onTap = {})
                            }
                                .then(selfAlignmentModifier),
                        screenTransitionInProgress = screenTransitionInProgress,
                        predecessorState = offerState,
                        hasSuccessor = hasSuccessor,
                        indexOfSelfInPageContext = indexOfSelfInPageContext,
                        onEventSent = onEventSent,
                    )
                }
            }
        }
    }
}
