package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * A square checkbox image that only shows the state; the caller's row handles taps.
 */
@Composable
fun checkbox(checked: Boolean, width: Dp = Dimens.width_24dp) {
    Image(
        painter = painterResource(
            id = if (checked) R.drawable.ic_checkbox_on_orange else R.drawable.ic_checkbox_off_orange
        ),
        contentDescription = null,
        modifier = Modifier.size(width)
    )
}
