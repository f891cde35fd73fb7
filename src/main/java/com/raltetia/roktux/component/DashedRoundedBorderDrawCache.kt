/*
 * Paints content and then draws a rounded rectangle border over it as four straight edges and four
 * quarter-circle corners, each with its own stroke width. The shared path effect, such as a dash
 * pattern, applies to every stroke.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.min

/**
 * widths holds the top, right, bottom and left stroke widths at indices 0 to 3 and needs at least
 * four entries. inset sets the space the corners take, since each arc is drawn in an inset * 2
 * square.
 */
class DashedRoundedBorderDrawCache(
    private val widths: List<Float>,
    private val color: Color,
    private val inset: Float,
    private val pathEffect: PathEffect
) : (CacheDrawScope) -> DrawResult {
    /**
     * Returns the drawWithCache result, so the values captured here are reused until the cache is
     * rebuilt.
     */
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        return drawWithCache.onDrawWithContent {
            // Content is drawn first so the border strokes lie on top of it.
            drawContent()
            // Each stroke is centred half its width in from its side so the whole stroke stays
            // inside the bounds. For example, with width 100, inset 8 and every width 4, the top
            // line runs at y 2 from x 10 to 90, and the top-right arc sits in a 16 by 16 box whose
            // corner is at x 82, y 2. Edges and corners are drawn clockwise from the top.
            val width = size.width
            // A zero-width edge is drawn in Color.Transparent. Each corner takes the thinner of its
            // two neighbouring edge widths and is drawn in Color.Transparent when that is zero.
            val height = size.height
            // Top edge
            drawLine(
                color = if (widths[0] > 0.0f) color else Color.Transparent,
                start = Offset(inset + (widths[3] / 2), widths[0] / 2),
                end = Offset(width - inset - (widths[1] / 2), widths[0] / 2),
                strokeWidth = widths[0],
                pathEffect = pathEffect
            )
            // Top-Right corner
            drawArc(
                color = if (min(widths[0], widths[1]) > 0.0f) color else Color.Transparent,
                startAngle = 270f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(width - (inset * 2) - (widths[1] / 2), widths[0] / 2),
                size = Size(inset * 2, inset * 2),
                style = Stroke(width = min(widths[0], widths[1]), pathEffect = pathEffect)
            )
            // Right edge
            drawLine(
                color = if (widths[1] > 0.0f) color else Color.Transparent,
                start = Offset(width - widths[1] / 2, inset),
                end = Offset(width - widths[1] / 2, height - inset),
                strokeWidth = widths[1],
                pathEffect = pathEffect
            )
            // Bottom-Right corner
            drawArc(
                color = if (min(widths[1], widths[2]) > 0.0f) color else Color.Transparent,
                startAngle = 0f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(width - (inset * 2) - widths[1] / 2, height - (inset * 2) - widths[2] / 2),
                size = Size(inset * 2, inset * 2),
                style = Stroke(width = min(widths[1], widths[2]), pathEffect = pathEffect)
            )
            // Bottom edge
            drawLine(
                color = if (widths[2] > 0.0f) color else Color.Transparent,
                start = Offset(width - inset - widths[1] / 2, height - widths[2] / 2),
                end = Offset(inset + widths[3] / 2, height - widths[2] / 2),
                strokeWidth = widths[2],
                pathEffect = pathEffect
            )
            // Bottom-Left corner
            drawArc(
                color = if (min(widths[2], widths[3]) > 0.0f) color else Color.Transparent,
                startAngle = 90f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(widths[3] / 2, height - (inset * 2) - widths[2] / 2),
                size = Size(inset * 2, inset * 2),
                style = Stroke(width = min(widths[2], widths[3]), pathEffect = pathEffect)
            )
            // Left edge
            drawLine(
                color = if (widths[3] > 0.0f) color else Color.Transparent,
                start = Offset(widths[3] / 2, height - inset),
                end = Offset(widths[3] / 2, inset),
                strokeWidth = widths[3],
                pathEffect = pathEffect
            )
            // Top-Left corner
            drawArc(
                color = if (min(widths[3], widths[0]) > 0.0f) color else Color.Transparent,
                startAngle = 180f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(widths[3] / 2, widths[0] / 2),
                size = Size(inset * 2, inset * 2),
                style = Stroke(width = min(widths[3], widths[0]), pathEffect = pathEffect)
            )
        }
    }
}
