/*
 * Draws a full-width pink surface with rounded corners on a white background, and runs the given
 * callback when it is tapped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Button for staff reservation
 */
@Composable
fun StaffReservationButton(
    onReservationButtonClick: () -> Unit
) {
    Box(
        modifier = Modifier.background(AppColors.white),
        contentAlignment = Alignment.TopStart
    ) {
        // The 16dp top padding comes before the 44dp height, so the whole block is 60dp tall.
        // Because onSafeClick is applied after the padding, only the 44dp surface responds to
        // taps.
        Surface(
            modifier = Modifier
                .padding(top = Dimens.padding_16dp)
                .fillMaxWidth()
                .height(Dimens.height_44dp)
                .onSafeClick(onReservationButtonClick),
            shape = RoundedCornerShape(Dimens.padding_4dp),
            color = AppColors.pink_cc577
        ) {
        }
    }
}
