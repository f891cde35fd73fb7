package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.layout

// Rotates by a quarter turn and swaps the measured width and height so the
// layout bounds match the rotated content.
fun Modifier.rotate(clockWise: Boolean = true): Modifier =
    rotate(if (clockWise) 90f else -90f).layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.height, placeable.width) {
            // Offsets recenter the swapped box with integer halves, e.g. 100x40 gives a 40x100
            // layout placed at x -30, y 30.
            placeable.place(
                x = -(placeable.width / 2 - placeable.height / 2),
                y = -(placeable.height / 2 - placeable.width / 2)
            )
        }
    }
