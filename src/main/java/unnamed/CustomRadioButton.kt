/*
 * Draws a radio-button-style control: a clickable square that always paints a stroked outer ring
 * in the inactive colour and, only while selected, a smaller filled dot in the active colour
 * centred inside it. Taps only call the caller's onClick, so the caller must change selected
 * itself.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

@Composable
fun CustomRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier = Modifier
) {
    // Remembered so one interaction source lasts across recompositions; with indication null, taps
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
        modifier
            .size(width_24dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null, // No default ripple
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(width_24dp)) {
            drawCircle(
                color = inactiveColor,
                radius = size.minDimension / 2,
                style = Stroke(width = width_2dp.toPx()) // Outer ring
            )
        }

        if (selected) {
            // The dot's Canvas is half the ring's size and is centred by the Box's
            // contentAlignment.
            Canvas(modifier = Modifier.size(width_12dp)) {
                drawCircle(
                    color = activeColor,
                    radius = size.minDimension / 2 // Inner dot
                )
            }
        }
    }
}
