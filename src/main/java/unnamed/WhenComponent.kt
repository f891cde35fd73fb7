/*
 * Shows a layout model's children only while its predicates hold for the given position, active
 * flag and offer state, and animates them in and out with the model's transitions. render casts
 * the model and hands it to renderContent. renderContent works out a visibility flag, wraps each
 * non-null child in its own AnimatedVisibility, and passes the child to the component factory.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory

/**
 * Renders children only when predicates evaluate to true.
 */
internal class WhenComponent(
    private val factory: ComponentFactory,
    private val modifierFactory: ModifierFactory,
) : ComponentRenderer {

    @Composable
    override fun render(
        model: ComponentModel,
        modifier: Modifier,
        isInteractive: Boolean,
        offerState: OfferState,
        isActive: Boolean,
        position: Int,
        onEventSent: (Event) -> Unit,
    ) {
        // Any model that is not a LayoutModel makes this cast throw a ClassCastException.
        val layoutModel = model as ComponentModel.LayoutModel
        renderContent(layoutModel, modifier, isInteractive, offerState, isActive, position, onEventSent)
    }

    @Composable
    fun renderContent(
        model: ComponentModel.LayoutModel,
        modifier: Modifier,
        isInteractive: Boolean,
        offerState: OfferState,
        isActive: Boolean,
        position: Int,
        onEventSent: (Event) -> Unit,
    ) {
        val shouldShow = PredicateEvaluator.evaluate(model.predicates, position, isActive, offerState)
        // Without transitions the content is shown at once; otherwise it becomes visible after the
        // first composition so that the enter transition runs
        val neverAnimatedTransitions = model.transition.inTransition == EnterTransition.None && model.transition.outTransition == ExitTransition.None
        // Keyed on shouldShow, so the flag is rebuilt whenever the predicate result flips. A
        // switch to false resets it to false at once, which starts the exit transition. A switch
        // to true starts it at false unless both transitions are None.
        var visible by remember(shouldShow) { mutableStateOf(shouldShow && neverAnimatedTransitions) }
        // Runs after composition for each new shouldShow value, turning a false start into true so
        // AnimatedVisibility sees a change and plays the enter transition.
        LaunchedEffect(shouldShow) {
            if (shouldShow && !visible) {
                visible = true
            }
        }

        // Null children are skipped; every other child gets its own AnimatedVisibility, all
        // sharing one visible flag.
        for (child in model.children) {
            if (child != null) {
                val modifierWithTransition = Modifier
                    .then(modifier)

                AnimatedVisibility(
                    visible = visible,
                    modifier = modifierWithTransition,
                    enter = model.transition.inTransition,
                    exit = model.transition.outTransition,
                ) {
                    // Apply container properties for the child
                    modifierFactory.createContainerModifier(child.containerProperties, position, isInteractive)
                    // The child gets the same position, offer state, active flag and event
                    // callback as this component.
                    factory.renderModel(child, Modifier, isInteractive, offerState, isActive, position, onEventSent)
                }
            }
        }
    }
}
