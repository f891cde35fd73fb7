/*
 * Renders a text component model as a Material 3 Text. The label is resolved from the model value
 * and the offer state, and a null label draws nothing. The modifier factory supplies the text,
 * style and line limit from the model's styles and the pressed, last-row and offer inputs, and it
 * also receives the event callback.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltetia.roktux.component.ModifierFactory

public class ComposableTextRenderer(
    private val modifierFactory: ModifierFactory
) : ComposableContent<ComponentModel.TextModel> {

    @Composable
    override fun render(
        model: ComponentModel.TextModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferState,
        isLastRow: Boolean,
        offerCount: Int,
        onEventSent : (EventStateModel) -> Unit
    ) {

        val textValue = formatOfferLabel(
            model.value,
            offerState,
            offerState.viewableItems,
        )
        // A null label returns before any styling state is created.
        if (textValue == null) return
        val textStylingState =
            modifierFactory.createTextStylingState(
                value = textValue,
                styles = model.textStyles,
                offerCount = offerCount,
                isPressed = isPressed,
                isLastRow = isLastRow,
                offerState = offerState,
                conditionalTransitionTextStyling = model.conditionalTransitionTextStyling,
                onEventSent = onEventSent
            )

        // An empty label still builds the styling state above but emits no Text.
        if (textValue.isNotEmpty()) {
            // The component's own modifiers come first and the caller's modifier is chained after
            // them. Text past the line limit ends in an ellipsis.
            Text(
                text = textStylingState.value,
                style = textStylingState.textStyle,
                overflow = TextOverflow.Ellipsis,
                modifier = modifierFactory.createModifier(
                    model.ownModifiers,
                    model.conditionalTransitionModifiers,
                    offerCount, isPressed, isLastRow, offerState,
                ).then(modifier),
                maxLines = textStylingState.lineLimit
            )
        }
    }

}
