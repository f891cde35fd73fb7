/*
 * Draws a full-width pink reservation button with rounded corners on a white background, and
 * reports taps through onReservationClick via onSafeClick. The button is 44dp high and inset 16dp
 * on each side, and its label is a centered string resource in white 16sp text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

@Composable
fun StaffDetailsReservationButtonScreen(
    onReservationClick: () -> Unit
) {
    Box(
        modifier = Modifier.background(white),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before fillMaxWidth, height and onSafeClick, so the 16dp side insets lie
        // outside both the pink surface and the tappable area.
        Surface(
            modifier = Modifier
                .padding(start = padding_16dp, end = padding_16dp)
                .fillMaxWidth()
                .height(height_44dp)
                .onSafeClick(onReservationClick),
            shape = RoundedCornerShape(padding_4dp),
            color = pink_cc577
        ) {
            // fillMaxSize stretches the text over the whole 44dp surface, so its vertical position
            // comes from the 48sp line height; TextAlign.Center only centers it horizontally.
            Text(
                text = stringResource(R.string.salon_detail_staff_list_reservation_button),
                modifier = Modifier.fillMaxSize(),
                fontSize = Dimens.textSize16,
                color = white,
                textAlign = TextAlign.Center,
                lineHeight = Dimens.textSize48
            )
        }
    }
}
