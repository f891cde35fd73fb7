package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Shown in place of a salon page whose salon is no longer published.
 */
@Composable
fun EmptyStateScreen() {
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.gray_f7f7f7),
        contentAlignment = Alignment.TopCenter
    ) {
        Text(
            text = stringResource(R.string.main_reservation_no_salon),
            modifier = Modifier.padding(start = Dimens.padding_12dp, top = Dimens.padding_48dp, end = Dimens.padding_12dp),
            textAlign = Dimens.align_center,
            fontWeight = Dimens.weight_bold,
            color = AppColors.gray_828282
        )
    }
}
