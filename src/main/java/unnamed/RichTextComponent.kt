/*
 * Renders a model's rich-text value as a Compose Text, turning its HTML into an annotated string
 * with clickable links. The value is first resolved against the offer state. Two modifierFactory.y
 * calls then derive body styling and link styling from that same value. Link clicks are forwarded
 * through onEventSent as OpenLinkEvent, together with the model's openLinks setting.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import com.raltetia.roktux.component.ModifierFactory

/**
 * RichText Component
 */
class RichTextComponent(
    private val modifierFactory: ModifierFactory,
) : ComposableContent<ComponentModel.RichTextModel> {
    @Composable
    override fun render(
        model: ComponentModel.RichTextModel,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isFirstVisible: Boolean,
        position: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // A null result from formatOfferLabel ends rendering before any styling work. An empty
        // string still goes through both y calls but draws nothing.
        val dataBindingValue: String = formatOfferLabel(
            model.value,
            offerState,
            offerState.viewableItems
        ) ?: return

        // Body styling passes the model's text styles and its conditional transition styling. The
        // result also supplies the value, font size, text transform and line limit used below.
        val richTextData = modifierFactory.y(
            dataBindingValue = dataBindingValue,
            textStyle = model.textStyles,
            position = position,
            isVisible = isVisible,
            isFirstVisible = isFirstVisible,
            offerState = offerState,
            conditionalTextStyle = model.conditionalTransitionTextStyling,
            isRichText = true,
            onEventSent = onEventSent,
        )

        // Link styling passes linkStyles with the body textStyles as parent and no conditional
        // styling; only its textStyle and textTransform are read.
        val linkStyleData = modifierFactory.y(
            dataBindingValue = dataBindingValue,
            textStyle = model.linkStyles,
            position = position,
            isVisible = isVisible,
            isFirstVisible = isFirstVisible,
            offerState = offerState,
            parentStyle = model.textStyles,
            isRichText = true,
            onEventSent = onEventSent,
        )

        if (dataBindingValue.isNotEmpty()) {
            // The link span copies eight fields of the link text style, while the body font size
            // and both text transforms are passed separately. Text beyond lineLimit ends in an
            // ellipsis, and the caller's modifier is chained after the model's own modifiers.
            Text(
                text = richTextData.value.asAnnotatedHtml(
                    richTextData.textStyle.fontSize,
                    SpanStyle(
                        color = linkStyleData.textStyle.color,
                        fontSize = linkStyleData.textStyle.fontSize,
                        fontWeight = linkStyleData.textStyle.fontWeight,
                        fontStyle = linkStyleData.textStyle.fontStyle,
                        fontFamily = linkStyleData.textStyle.fontFamily,
                        letterSpacing = linkStyleData.textStyle.letterSpacing,
                        baselineShift = linkStyleData.textStyle.baselineShift,
                        textDecoration = linkStyleData.textStyle.textDecoration,
                    ),
                    richTextData.textTransform,
                    linkStyleData.textTransform,
                    onLinkClick = { url ->
                        onEventSent(OfferEvent.OpenLinkEvent(url, model.openLinks))
                    }
                ),
                modifier = modifierFactory.r(
                    ownModifiers = model.ownModifiers,
                    conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                    position = position,
                    isVisible = isVisible,
                    isFirstVisible = isFirstVisible,
                    offerState = offerState
                ).then(modifier),
                style = richTextData.textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = richTextData.lineLimit
            )
        }
    }
}
