/*
 * Turns border settings into a Modifier that draws through drawWithCache, converting the dp widths
 * and corner radius to pixels for the current density and choosing the dash pattern from the
 * stroke style.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.BorderStrokeStyle

class MultiDimensionalBorder(
    private val widths: List<Number>,
    private val style: BorderStrokeStyle,
    private val radius: Dp,
    private val color: Long,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        // Each number is read as a dp count, e.g. 2 at density 3 gives 6 px.
        val w = widths.map {
            with(density) { it.toFloat().dp.toPx() }
        }
        val r = with(density) { radius.toPx() }

        // Only DashedStroke gets a 10 px on, 10 px off pattern; every other style passes no path
        // effect.
        val pathEffect = if (style == BorderStrokeStyle.DashedStroke) {
            PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        } else {
            null
        }
        // The caller's modifier chain comes first and the border drawing is appended after it.
        return modifier.then(Modifier.drawWithCache(borderDraw(w, color, r, pathEffect)))
    }
}
