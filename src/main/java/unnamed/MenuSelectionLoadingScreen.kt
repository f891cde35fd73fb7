/*
 * Draws a full-screen translucent overlay with a centered loading indicator that swallows taps, so
 * nothing beneath it receives clicks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun MenuSelectionLoadingScreen() {
    // Remembered so the same source survives recomposition; paired with a null indication, taps
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Background comes after fillMaxSize, so the tint covers the whole screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.black_000000_25)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = NoOpClickAction
            ),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(Dimens.circular_loading_indicator_size)
    }
}
