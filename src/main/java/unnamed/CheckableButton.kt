package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A round check button: a filled circle in checkedColor when checked, a ring in uncheckedColor
 * otherwise. A tap calls onCheckedChange; the caller holds the state.
 */
@Composable
fun CheckableButton(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    checkedColor: Color,
    uncheckedColor: Color,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    Canvas(
        modifier = modifier
            .size(Dimens.width_24dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onCheckedChange)
    ) {
        if (checked) {
            drawCircle(color = checkedColor, radius = size.minDimension / 2)
        } else {
            drawCircle(
                color = uncheckedColor,
                radius = size.minDimension / 2 - Dimens.width_1dp.toPx(),
                style = Stroke(width = Dimens.width_2dp.toPx())
            )
        }
    }
}
