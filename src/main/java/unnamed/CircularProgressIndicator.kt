/*
 * Draws a spinning loading ring. An infinite transition drives an angle from 0 to 360 degrees
 * every 4 seconds. A Material circular indicator, painted transparent, is rotated by that angle,
 * so only its sweep-gradient border shows and turns. The ring is centred in a full-width box.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun LoadingIndicator(
    size: Dp,
    strokeWidth: Dp = Dimens.indicator_stroke_width
) {
    val transition = rememberInfiniteTransition()

    // Linear 4000 ms gives a steady 90 degrees per second. The jump from 360 back to 0 is the same
    // orientation, so the restart is invisible.
    val angle = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 4000, easing = LinearEasing)
        )
    )

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The indicator's own arc is transparent. The visible ring is the border's gradient from
        // transparent to pink, which the rotate modifier spins.
        CircularProgressIndicator(
            modifier = Modifier
                .size(size = size)
                .rotate(degrees = getAngle(angle))
                .border(
                    strokeWidth,
                    brush = Brush.sweepGradient(
                        listOf(
                            Color.Transparent,
                            AppColors.pink_ff41be
                        )
                    ),
                    CircleShape
                ),
            color = Color.Transparent,
            strokeWidth = strokeWidth
        )
    }
}

/**
 * Reads the state's current value. Called during composition, it makes the caller recompose on
 * every animation frame.
 */
fun getAngle(angle: State<Float>) = angle.value
