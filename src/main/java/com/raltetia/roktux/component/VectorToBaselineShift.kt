/*
 * Maps a one-dimensional animation vector back to a BaselineShift.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

private object VectorToBaselineShift : (AnimationVector1D) -> BaselineShift {
    override fun invoke(vector: AnimationVector1D): BaselineShift = toBaselineShiftValue(vector)

    fun toBaselineShiftValue(vector: AnimationVector1D): BaselineShift {
        val value = vector.value
        // Values are matched exactly as floats: 0 gives None and 0.5 gives Superscript. Any other
        // value, for example a midway 0.25, gives Subscript.
        return when (value) {
            0f -> BaselineShift.None
            0.5f -> BaselineShift.Superscript
            else -> BaselineShift.Subscript
        }
    }
}
