/*
 * Draws the content first and then a dashed rounded-rect outline over its full bounds, so the
 * border sits on top of the content.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

private class StrokedRoundRectCache(
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val color: Color
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult = drawWithCache.onDrawWithContent {
        drawContent()
        // Dashes and gaps are each 10px, starting at phase 0. strokeWidth and cornerRadius are raw
        // pixels, not dp.
        val stroke = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(10f, 10f),
                0f
            )
        )
        drawRoundRect(color = color, cornerRadius = CornerRadius(cornerRadius), style = stroke)
    }
}
