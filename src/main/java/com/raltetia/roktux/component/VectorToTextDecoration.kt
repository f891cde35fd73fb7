/*
 * Decodes a one-value vector into a TextDecoration.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

object VectorToTextDecoration {
    fun toTextDecoration(it: AnimationVector1D): TextDecoration {
        // Only exact 0 and 1 map to None and Underline; any other value, such as -1 or 0.5, yields
        // LineThrough.
        return when (it.value) {
            0f -> TextDecoration.None
            1f -> TextDecoration.Underline
            else -> TextDecoration.LineThrough
        }
    }
}
