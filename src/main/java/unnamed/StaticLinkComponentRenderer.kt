/*
 * Draws a static-link component by narrowing the generic model and handing the drawing to
 * StaticLinkButtonRenderer. render is the ComposableContent entry point. renderStaticLink forwards
 * both factories and the caller's arguments, except isParentDismissible, which it does not pass
 * on. Its activity action turns a click into an OpenLinkEvent built from the model's src and
 * openLinks. That event is sent through the same onEventSent callback as the other events.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory

internal class StaticLinkComponentRenderer(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableContent<ComponentModel> {

    @Composable
    override fun render(
        model: ComponentModel,
        modifier: Modifier,
        isParentDismissible: Boolean,
        offerState: OfferState,
        isFirstCreative: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // The cast expects only StaticLinkModel here. Any other ComponentModel subtype throws
        // ClassCastException.
        renderStaticLink(
            model as ComponentModel.StaticLinkModel,
            modifier,
            isParentDismissible,
            offerState,
            isFirstCreative,
            index,
            onEventSent
        )
    }

    @Composable
    fun renderStaticLink(
        model: ComponentModel.StaticLinkModel,
        modifier: Modifier,
        isParentDismissible: Boolean,
        offerState: OfferState,
        isFirstCreative: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        StaticLinkButtonRenderer.render(
            model = model,
            factory = factory,
            modifierFactory = modifierFactory,
            componentModifier = modifier,
            offerState = offerState,
            isFirstCreative = isFirstCreative,
            index = index,
            dispatchEvent = onEventSent,
            activity = { onEventSent(OfferEvent.OpenLinkEvent(model.src, model.openLinks)) }
        )
    }
}
