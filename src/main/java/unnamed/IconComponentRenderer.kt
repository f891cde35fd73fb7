/*
 * Renders an icon component as a single Text element, but only when its value is non-empty. The
 * model value, its text styles and the fixed "rokt-icons" font name go through the modifier
 * factory's y, whose result supplies both the displayed text and its style. The factory's r builds
 * the element's modifier from the model's own and conditional transition modifiers.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory

class IconComponentRenderer(private val modifierFactory: ModifierFactory) :
    ComposableContent<ComponentModel.IconComponent> {

    @Composable
    override fun render(
        model: ComponentModel.IconComponent,
        modifier: Modifier,
        isBound: Boolean,
        offerState: OfferState,
        addToCartFailure: Boolean,
        mappingId: Int,
        onEventSent: (WidgetCommandEvent) -> Unit
    ) {
        // Nothing is shown for an empty icon value
        if (model.value.isNotEmpty()) {
            with(modifierFactory) {
                // The same four values go to both y and r: mappingId as position, isBound as
                // isVisible, addToCartFailure as isFirstVisible, and offerState as offerState.
                val styledText = y(
                    dataBindingValue = model.value,
                    textStyle = model.textStyles,
                    position = mappingId,
                    fonts = "rokt-icons",
                    isVisible = isBound,
                    isFirstVisible = addToCartFailure,
                    offerState = offerState,
                    onEventSent = onEventSent
                )

                // The caller's modifier is chained after the one r returns.
                Text(
                    text = styledText.value,
                    modifier = r(
                        ownModifiers = model.ownModifiers,
                        conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                        position = mappingId,
                        isVisible = isBound,
                        isFirstVisible = addToCartFailure,
                        offerState = offerState
                    ).then(modifier),
                    style = styledText.textStyle
                )
            }
        }
    }
}
