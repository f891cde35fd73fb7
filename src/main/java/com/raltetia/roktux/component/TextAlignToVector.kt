/*
 * Maps a TextAlign to a one-value animation vector that orders alignments 1, 2, 3 from start to
 * end.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

object TextAlignToVector {
    fun toVector(align: TextAlign): AnimationVector1D {
        return when {
            // Left and Start share 1, so decoding always gives Start.
            align == TextAlign.Left || align == TextAlign.Start -> AnimationVector1D(1f)
            align == TextAlign.Right || align == TextAlign.End -> AnimationVector1D(3f)
            // Any other alignment, such as Justify, falls back to 1.
            align == TextAlign.Center -> AnimationVector1D(2f)
            else -> AnimationVector1D(1f)
        }
    }
}
