/*
 * Encodes a TextDecoration as a one-value animation vector for use in transitions.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

object TextDecorationToVector {
    fun toVector(it: TextDecoration): AnimationVector1D {
        return when (it) {
            TextDecoration.None -> AnimationVector1D(0f)
            // Any other decoration, including combined ones, becomes -1, which decodes as
            // LineThrough.
            TextDecoration.Underline -> AnimationVector1D(1f)
            else -> AnimationVector1D(-1f)
        }
    }
}
