/*
 * Draws the close_button_rvs image centred inside a square tap area sized by width_40dp, and calls
 * onRemoveButtonClick through onSafeClick when that area is tapped. The image is sized by
 * width_16dp and scaled to fit. The caller's modifier comes before the size and click handling.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun RemoveImageButton(onRemoveButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(width_40dp)
            .onSafeClick(onRemoveButtonClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.close_button_rvs),
            contentDescription = "",
            modifier = Modifier.size(width_16dp),
            contentScale = ContentScale.Fit
        )
    }
}
