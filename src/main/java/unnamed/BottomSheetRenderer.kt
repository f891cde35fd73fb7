package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import com.raltetia.roktux.component.ModifierFactory

/**
 * Renders a bottom sheet: its content at the bottom over a backdrop, which closes the layout when
 * tapped if the sheet allows it.
 */
class BottomSheetRenderer(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableContent<ComponentModel> {
    @Composable
    override fun render(
        model: ComponentModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) {
        val sheet = model as ComponentModel.BottomSheetSchema
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(sheet.allowBackdropToClose) {
                    detectTapGestures(onTap = { if (sheet.allowBackdropToClose) onEventSent(OfferEvent.Dismiss(true)) })
                }
                .then(modifier),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                modifier = modifierFactory.r(
                    sheet.ownModifiers,
                    sheet.conditionalTransitionModifiers,
                    breakpointIndex,
                    isPressed,
                    isDarkModeEnabled,
                    offerState,
                ).fillMaxWidth().pointerInput(Unit) { detectTapGestures { } },
            ) {
                factory.renderModel(sheet.child, Modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
            }
        }
    }
}
