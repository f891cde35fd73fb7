/*
 * Draws a row of page indicators for a paged offer view, one per page of viewableItems offers,
 * each styled as seen, active or upcoming by where it sits against the current offer. render casts
 * the model and hands off to renderOffers, which works out the page count and labels, then fills a
 * LazyRow whose items each call renderIndicatorItem. Nothing shows until the current offer index
 * reaches startPosition - 1.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.raltetia.roktux.component.ModifierFactory
import kotlin.math.ceil

class ProgressIndicatorComponent(
    val factory: LayoutUiModelFactory,
    val modifierFactory: ModifierFactory
) : ComposableContent<ComponentModel> {
    /**
     * Filled with the 1-based current offer and the total offer count for the row's spoken
     * description.
     */
    private val offerFormat = "Offer %d of %d"

    /**
     * Only IndicatorModel is handled; any other ComponentModel makes the cast throw.
     */
    @Composable
    override fun render(model: ComponentModel, modifier: Modifier, isLayoutEditMode: Boolean, offerState: OfferState, isEnabled: Boolean, depth: Int, onEventSent: (EventModel) -> Unit) {
        renderOffers(
            model as ComponentModel.IndicatorModel,
            modifier,
            isLayoutEditMode,
            offerState,
            isEnabled,
            depth,
            onEventSent
        )
    }

    /**
     * Draws one indicator as a Box that merges its children into one accessibility node, with the
     * chosen style passed first and the base indicator style beside it.
     */
    @Composable
    private fun renderIndicatorItem(
        seenIndicator: ComponentModel.IndicatorItemModel,
        indicator: ComponentModel.IndicatorItemModel,
        text: String,
        isLayoutEditMode: Boolean,
        isEnabled: Boolean,
        depth: Int,
        offerState: OfferState,
        onEventSent: (EventModel) -> Unit
    ) {
        val containerProperties: ContainerUiProperties = modifierFactory.p(seenIndicator.containerProperties, depth, isLayoutEditMode, indicator.containerProperties)
        Box(modifier = modifierFactory.r(seenIndicator.ownModifiers, seenIndicator.conditionalTransitionModifiers, depth, isLayoutEditMode, isEnabled, offerState, indicator.ownModifiers)
            .semantics(mergeDescendants = true) { }, contentAlignment = BiasAlignment(containerProperties.arrangementBias, containerProperties.alignmentBias)) {
            // An empty label still draws the styled box, just with no Text inside.
            if (text.isNotEmpty()) {
                val textState: TextState = modifierFactory.y(text, seenIndicator.textStyles, depth, isLayoutEditMode, isEnabled, offerState, contentScaleModifier = indicator.textStyles, onEventSent = onEventSent)
                    Text(textState.value, style = textState.textStyle)
                }
        }
    }

    @Composable
    fun renderOffers(
        model: ComponentModel.IndicatorModel,
        modifier: Modifier,
        isLayoutEditMode: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        depth: Int,
        onEventSent: (EventModel) -> Unit
    ) {
        // startPosition counts from 1, so startPosition 2 gives index 1.
        val startIndex: Int = remember(model.startPosition) { model.startPosition - 1 }
        if (offerState.currentOfferIndex >= startIndex) {
            val containerProperties: ContainerUiProperties = modifierFactory.p(model.containerProperties, depth, isLayoutEditMode)

            // Pages are rounded up: lastOfferIndex 9 (10 offers) with viewableItems 3 gives
            // ceil(10 / 3) = 4 indicators.
            val indicatorCount: Int = remember(offerState.lastOfferIndex + 1, offerState.viewableItems) {
                ceil((offerState.lastOfferIndex + 1).toDouble() / offerState.viewableItems).toInt()
            }
            // OFFER_POSITION yields the labels "1" to "n", TextValue repeats one text on every
            // indicator, and Empty gives null, so no row is drawn.
            val indicatorText: List<String>? = remember(model, indicatorCount) {
                when (val it = model.indicatorText) {
                    is ViewState.StateValue -> when (it.state) {
                        IndicatorTextState.OFFER_POSITION -> (1..indicatorCount).map { "$it" }
                    }
                    is ViewState.TextValue -> (1..indicatorCount).map { _ -> it.text }
                    is ViewState.Empty -> null
                }
            }
            if (indicatorText != null) {
                LazyRow(modifier = modifierFactory.r(model.ownModifiers, model.conditionalTransitionModifiers, depth, isLayoutEditMode, isEnabled, offerState)
                    .then(modifier).semantics(mergeDescendants = true) { }.clearAndSetSemantics {
                        // Child semantics are replaced; with current 4 and last 9 the row reads
                        // "Offer 5 of 10".
                        if (model.accessibilityHidden) invisibleToUser() else contentDescription =
                            offerFormat.format(offerState.currentOfferIndex + 1, offerState.lastOfferIndex + 1)
                    }, horizontalArrangement = containerProperties.horizontalArrangement, verticalAlignment = BiasAlignment.Vertical(containerProperties.alignmentBias)) {
                    // Indicators before startIndex are dropped, so 4 pages from index 1 give 3
                    // items, never fewer than zero.
                    items((indicatorCount - startIndex).coerceAtLeast(0)) {
                        val offerPosition = startIndex + it
                        // With current offer 4 and viewableItems 3, offers = ceil(1.33) = 2, so
                        // positions 0 and 1 are seen, 2 is active and 3 is upcoming.
                        val offers = ceil(offerState.currentOfferIndex.toDouble() / offerState.viewableItems)
                        // Pages before the current one use the seen style, the current page the active style
                        val seenIndicator = when {
                            offerPosition < offers -> model.seenIndicator ?: model.indicator
                            offerPosition == offers.toInt() -> model.activeIndicator ?: model.seenIndicator ?: model.indicator
                            else -> model.indicator
                        }
                        // Labels are looked up by absolute page index, not by item index.
                        renderIndicatorItem(seenIndicator, model.indicator, indicatorText[it + startIndex], isLayoutEditMode, isEnabled, depth, offerState, onEventSent)
                    }
                }
            }
        }
    }
}
