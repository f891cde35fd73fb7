/*
 * Renders a link button that pages through offers, scrolling by viewableItems offers forward or
 * backward according to the model's progression direction. Page numbers come from offer indices by
 * ceiling division. Both the page numbers and the click lambda are cached with remember, so each
 * is recomputed only when its keys change.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory
import kotlin.math.ceil

class ProgressControlComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableContent<ComponentModel.Progress> {
    @Composable
    override fun render(
        model: ComponentModel.Progress,
        modifier: Modifier,
        isPreview: Boolean,
        offerState: OfferState,
        isViewablePage: Boolean,
        currentIndex: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) {
        // For example, currentOfferIndex 5 with viewableItems 2 gives ceil(2.5) = 3; page 0 occurs
        // only at index 0 when viewableItems is positive.
        val currentPage = remember(offerState.currentOfferIndex, offerState.viewableItems) {
            ceil((offerState.currentOfferIndex.toDouble() / offerState.viewableItems)).toInt()
        }
        val lastPage = remember(offerState.lastOfferIndex, offerState.viewableItems) {
            ceil((offerState.lastOfferIndex.toDouble() / offerState.viewableItems)).toInt()
        }
        // Keyed on every captured value, so the lambda never compares against stale page numbers.
        val onClick: () -> Unit = remember(model, currentPage, lastPage, onEventSent, offerState) {
            {
                if (model.progressionDirection == ProgressionDirection.Forward) {
                    // With index 4, last index 9 and viewableItems 2, the pages are 2 and 5, so a
                    // click scrolls to index 6.
                    if (currentPage < lastPage) {
                        onEventSent(
                            OfferEvent.ScrollTo(offerState.currentOfferIndex + offerState.viewableItems)
                        )
                    }
                } else {
                    if (currentPage > 0) {
                        onEventSent(
                            OfferEvent.ScrollTo(offerState.currentOfferIndex - offerState.viewableItems)
                        )
                    }
                }
            }
        }

        StaticLinkButtonRenderer.render(
            model = model,
            factory = factory,
            modifierFactory = modifierFactory,
            receivedModifier = modifier,
            offerState = offerState,
            isViewablePage = isViewablePage,
            currentIndex = currentIndex,
            isParentRow = true,
            sendEvent = onEventSent,
            onClick = onClick,
        )
    }
}
