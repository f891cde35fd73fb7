/*
 * Draws a square 24dp slot that shows an orange checkbox icon, on or off depending on checked, but
 * only when visible is true.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun MenuCheckBoxScreen(modifier: Modifier = Modifier, visible: Boolean, checked: Boolean) {
    val showChecked = R.drawable.ic_checkbox_on_orange
    val showUnchecked = R.drawable.ic_checkbox_off_orange

    Box(
        modifier = modifier
            .width(Dimens.width24dp)
            .height(Dimens.width24dp),
        contentAlignment = Alignment.TopStart
    ) {
        // When visible is false the Box is still laid out at full size, so hiding the icon does
        // not shift the surrounding layout.
        if (visible) {
            Image(
                painter = painterResource(id = if (checked) showChecked else showUnchecked),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
