package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A full-screen gray page with the loading indicator in its middle.
 */
@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.gray_f7f7f7),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(Dimens.circular_loading_indicator_size)
    }
}
