/*
 * Encodes a FontStyle as a one-dimensional animation vector for VectorToFontStyle to decode.
 * Normal becomes 0 and every other style becomes 1, so only two styles survive a round trip.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

internal object FontStyleToVector : (FontStyle) -> AnimationVector1D {
    private fun toVector(fontStyle: FontStyle): AnimationVector1D {
        return if (fontStyle == FontStyle.Normal) {
            AnimationVector1D(0f) // Normal font style is 0
        } else {
            AnimationVector(1f) // Italic font style is 1
        }
    }

    override fun invoke(p1: FontStyle): AnimationVector1D = toVector(p1)
}
