/*
 * Renders a one-by-one model as a NavHost that shows one offer at a time and fades between offers.
 * render casts the placeholder and hands it to renderOffers. After the first composition, each
 * change of offerState.targetOfferIndex sets the shared visibility state to Hide and requests
 * focus. The completion callback then pops the back stack, navigates to a MarketingScreen for the
 * target index, sends OfferSelectedEvent and sets the state back to Show. If no
 * ViewModelStoreOwner is available, an ErrorEvent is sent and nothing is drawn.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.raltetia.roktux.component.ModifierFactory

class OneByOneDistributionRenderer(
    private val factory: ComponentFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer {
    @Composable
    override fun render(
        placeholder: Component,
        modifier: Modifier,
        disableActions: Boolean,
        offerState: WindowSize,
        isAnyPlaceholderRegistered: Boolean,
        index: Int,
        onEventSent: (ActionModels) -> Unit
    ) {
        // The cast throws ClassCastException for any other model type, so only OneByOneModel
        // placeholders may be routed to this renderer.
        val oneByOnePlaceholder = placeholder as ComponentModel.OneByOneModel
        renderOffers(
            oneByOnePlaceholder,
            modifier,
            disableActions,
            offerState,
            isAnyPlaceholderRegistered,
            index,
            onEventSent
        )
    }

    @Composable
    fun renderOffers(
        model: ComponentModel.OneByOneModel,
        modifier: Modifier,
        disableActions: Boolean,
        offerState: WindowSize,
        isAnyPlaceholderRegistered: Boolean,
        index: Int,
        onEventSent: (ActionModels) -> Unit
    ) {
        // The controller is remembered, so its back stack survives recomposition while offers are
        // swapped.
        val navController = rememberNavController()

        // Rebuilt only when currentOfferIndex changes, and passed to NavHost as its start
        // destination.
        val startingScreen = remember(offerState.currentOfferIndex) {
            MarketingScreen(offerState.currentOfferIndex)
        }
        // Written by the target-change effect (Hide) and by onAnimationComplete (Show). It starts
        // as Show so the first offer appears without fading out.
        val isVisible = remember { mutableStateOf<AnimationState>(AnimationState.Show) }

        // Not saveable, so a recreated screen does not treat its first composition as a target change
        // and replay the hide animation.
        var isFirstComposition by remember { mutableStateOf(true) }
        val targetIndex = offerState.targetOfferIndex
        val focusRequester = remember { FocusRequester() }
        // The first composition only clears the flag; later target changes start the hide animation.
        LaunchedEffect(targetIndex) {
            if (!isFirstComposition) {
                isVisible.value = AnimationState.Hide
                focusRequester.requestFocus()
            } else {
                isFirstComposition = false
            }
        }

        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        try {
            // Throws IllegalStateException with this message when no owner is provided; the catch
            // below handles it.
            checkNotNull(viewModelStoreOwner) {
                "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            }
            navController.setViewModelStore(viewModelStoreOwner.viewModelStore)

        } catch (exception: Exception) {
            // The failure is reported through the event callback instead of being thrown. The
            // return then skips NavHost and the dismiss effect for this composition.
            onEventSent(
                OfferEvent.ErrorEvent(
                    exception,
                    true
                )
            )
            return
        }

        val componentModifier = modifierFactory.r(
            model.ownModifiers,
            model.conditionalTransitionModifiers,
            index,
            disableActions,
            isAnyPlaceholderRegistered,
            offerState
        )
        val placeholderTransition = model.transition

        // A duration transition gets half its duration, so 600 gives 300. Any other transition
        // type gives 0.
        val delay =
            if (placeholderTransition is AnimationTransition.DurationTransition) placeholderTransition.duration / 2 else 0
        // Once hidden, swap to the target offer and show it again.
        val onAnimationComplete: () -> Unit = {
            navController.popBackStack()
            navController.navigate(MarketingScreen(offerState.targetOfferIndex))
            onEventSent(OfferEvent.OfferSelectedEvent(offerState.targetOfferIndex))
            isVisible.value = AnimationState.Show

        }
        // Enter and exit transitions are None, so the swap is animated only by the fade modifier,
        // not by navigation.
        NavHost(
            navController = navController,
            startDestination = startingScreen,
            modifier = componentModifier
                .fadeInOutAnimationModifier(isVisible.value, delay, onAnimationComplete)
                .animateContentSize()
                .then(modifier)
                .semantics(mergeDescendants = false) {
                    // Converts the zero-based indices to one-based ones: currentOfferIndex 0 with
                    // lastOfferIndex 2 reads "Offer 1 of 3". The format uses the default locale.
                    contentDescription = String.format(
                        "Offer %d of %d",
                        offerState.currentOfferIndex + 1,
                        offerState.lastOfferIndex + 1
                    )

                }
                .focusRequester(focusRequester)
                .focusable(),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
        ) {
            // Every MarketingScreen index resolves to this single typed route. The wrapper below
            // is remembered per onEventSent, so it is rebuilt only when that callback changes.
            composable<MarketingScreen> {
                // Progress events coming from an offer are forwarded as finished.
                val interceptedOnEventSent = remember(onEventSent) {
                    { event: ActionModels ->
                        if (event is OfferEvent.ProgressEvent) {
                            onEventSent(event.copy(isFinished = true))
                        } else {
                            onEventSent(event)
                        }
                    }
                }
                // Renders through the factory with a fresh ComponentConfig, the caller's modifier
                // and the wrapped callback.
                factory.renderModel(
                    ComponentModel.ComponentConfig(),
                    modifier,
                    disableActions,
                    offerState,
                    isAnyPlaceholderRegistered,
                    index,
                    interceptedOnEventSent
                )
            }
        }
        // Keyed on Unit, so DismissEvent is sent once when this composable first completes a
        // composition, not on each recomposition.
        LaunchedEffect(Unit) {
            onEventSent(OfferEvent.DismissEvent)
        }
    }

}
