/*
 * Turns a one-dimensional animation vector back into a FontStyle, undoing FontStyleToVector.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

internal object VectorToFontStyle : (AnimationVector1D) -> FontStyle {
    /**
     * Only an exact 0 gives Normal, so an in-between value such as 0.3 already reads as Italic.
     */
    private fun toFontStyle(vector: AnimationVector1D): FontStyle = if (vector.value == 0f) {
        FontStyle.Normal // Normal font style is 0
    } else {
        FontStyle.Italic // Italic font style is 1
    }

    override fun invoke(p1: AnimationVector1D): FontStyle = toFontStyle(p1)
}
