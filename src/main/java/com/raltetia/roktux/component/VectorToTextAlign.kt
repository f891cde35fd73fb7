/*
 * Decodes a one-value vector into a TextAlign, reversing TextAlignToVector.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

object VectorToTextAlign {
    fun toTextAlign(it: AnimationVector1D): TextAlign {
        // Exact float matching means an in-between value like 1.5 falls back to Start.
        return when (it.value) {
            1f -> TextAlign.Start
            2f -> TextAlign.Center
            3f -> TextAlign.End
            else -> TextAlign.Start
        }
    }
}
