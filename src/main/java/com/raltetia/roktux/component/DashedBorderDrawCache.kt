package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws a dashed rectangle of [width] px strokes and [gap] px gaps around the content.
 */
class DashedBorderDrawCache(
    private val width: Float,
    private val gap: Float,
    private val color: Color,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        val stroke = Stroke(width = width, pathEffect = PathEffect.dashPathEffect(floatArrayOf(width * 2, gap), 0f))
        return drawWithCache.onDrawWithContent {
            drawContent()
            drawRect(color = color, style = stroke)
        }
    }
}
