/*
 * Renders a creative-response model as a static link button, but only when it has a response
 * option whose action is not ExternalPaymentTrigger. render casts the model and forwards its
 * arguments to a private extension, which checks the option and passes a click callback to
 * StaticLinkButtonRenderer; that callback sends a ProgressEvent with the current offer index, the
 * model's open links and the option's properties.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.raltetia.roktux.component.ModifierFactory

internal class CreativeResponseComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableContent<ComponentModel> {

    /**
     * Any model other than ComponentModel.CreativeResponse makes the cast throw
     * ClassCastException.
     */
    @Composable
    override fun render(
        model: ComponentModel,
        modifier: Modifier,
        isEnabled: Boolean,
        offerState: OfferState,
        isSelected: Boolean,
        rank: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        (model as ComponentModel.CreativeResponse).renderCreativeResponse(
            modifier = modifier,
            isEnabled = isEnabled,
            offerState = offerState,
            isSelected = isSelected,
            rank = rank,
            onEventSent = onEventSent,
        )
    }

    @Composable
    private fun ComponentModel.CreativeResponse.renderCreativeResponse(
        modifier: Modifier,
        isEnabled: Boolean,
        offerState: OfferState,
        isSelected: Boolean,
        rank: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // When the option is null or its action is ExternalPaymentTrigger, nothing is rendered.
        if (this.responseOption != null && this.responseOption.properties.isNotExternalPaymentTrigger()) {
            this.responseOption?.let { responseOption ->
                StaticLinkButtonRenderer.render(
                    creativeResponse = this,
                    factory = factory,
                    modifierFactory = modifierFactory,
                    modifier = modifier,
                    offerState = offerState,
                    isSelected = isSelected,
                    rank = rank,
                    onEventSent = onEventSent,
                    onClickSendEvent = {
                        onEventSent(
                            OfferEvent.ProgressEvent(
                                index = offerState.currentOfferIndex,
                                links = openLinks,
                                attributes = responseOption.properties
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * A missing action key reads as null, which is not ExternalPaymentTrigger, so such options
     * still render as links.
     */
    private fun AttributeMap.isNotExternalPaymentTrigger(): Boolean =
        map[PropertyKey(PaymentFlowType::class.java, "action")] as PaymentFlowType? !=
            PaymentFlowType.ExternalPaymentTrigger
}
