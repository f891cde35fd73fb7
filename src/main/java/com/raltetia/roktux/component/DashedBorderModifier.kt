/*
 * Adds a dashed border to any modifier by converting the Dp width and gap to pixels with the
 * current density and handing them to DashedBorderDrawCache through drawWithCache.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class DashedBorderModifier(
    private val color: Color,
    private val width: Dp,
    private val gap: Dp
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        val pixelWidth = with(density) { width.toPx() }
        val pixelGap = with(density) { gap.toPx() }
        // The keys are the pixel values and the colour, so the cache is rebuilt only when a
        // density, width, gap or colour change alters those values.
        val drawCache = remember(pixelWidth, pixelGap, color) {
            DashedBorderDrawCache(pixelWidth, pixelGap, color)
        }

        return modifier.then(Modifier.drawWithCache(drawCache))
    }
}
