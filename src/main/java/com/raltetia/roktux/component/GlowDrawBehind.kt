/*
 * Draws a colored, optionally blurred, rounded-rect glow behind content, showing only outside the
 * content's own rounded bounds. The glow rect is the content rect grown by spread on every side
 * and shifted by the offsets. A ClipOp.Difference clip then removes the content-shaped area.
 */
package com.raltetia.roktux.component

import android.graphics.BlurMaskFilter
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class GlowDrawBehind(
    private val spread: Float,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val blurRadius: Dp,
    private val cornerRadius: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) = with(drawBehind) {
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()

            // spread is read as dp and converted to pixels. For example, spread 4 at density 2
            // gives 8px, so a 100x50 box with zero offsets yields a glow rect from (-8,-8) to
            // (108,58).
            val spreadPx = spread.dp.toPx()
            val left = 0f - spreadPx + offsetX.toPx()
            val top = 0f - spreadPx + offsetY.toPx()
            val right = size.width + spreadPx + offsetX.toPx()
            val bottom = size.height + spreadPx + offsetY.toPx()

            frameworkPaint.color = color.toArgb()

            // A zero blur radius sets no mask filter, which gives a hard-edged shape.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }

            val path = Path().apply {
                addRoundRect(RoundRect(
                    Rect(0f, 0f, size.width, size.height),
                    CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
                ))
            }
            // The cut-out uses the unshifted, unspread content rect, so the offsets move the glow
            // but not the hole.
            clipPath(path, ClipOp.Difference) {
                val innerPath = Path().apply {
                    addRoundRect(RoundRect(
                        Rect(left, top, right, bottom),
                        CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
                    ))
                }
                canvas.drawPath(innerPath, paint)
            }
        }
    }
}
