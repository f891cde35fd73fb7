/*
 * Rebuilds PaddingValues from a four-value animation vector written by PaddingToVector.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object VectorToPadding {
    fun toPaddingValues(it: AnimationVector4D): PaddingValues? {
        // All four sides at zero decode to null, matching how PaddingToVector encodes missing
        // padding.
        if (
            it.v1.dp == 0.dp &&
            it.v2.dp == 0.dp &&
            it.v3.dp == 0.dp &&
            it.v4.dp == 0.dp
        ) return null

        // Sides come back in start, top, end, bottom order as dp.
        return PaddingValues(
            it.v1.dp,
            it.v2.dp,
            it.v3.dp,
            it.v4.dp,
        )
    }
}
