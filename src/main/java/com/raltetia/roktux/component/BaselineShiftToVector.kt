/*
 * Turns a BaselineShift into a one-dimensional animation vector, so a baseline shift can be
 * animated as a single float.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

private object BaselineShiftToVector : (BaselineShift) -> AnimationVector1D {
    override fun invoke(value: BaselineShift): AnimationVector1D = toAnimationVector(value)

    /**
     * None gives 0 and Superscript gives 0.5. Every other shift, whether Subscript or a custom
     * multiplier, gives -0.5.
     */
    fun toAnimationVector(data: BaselineShift): AnimationVector1D = when (data) {
        BaselineShift.None -> AnimationVector1D(0f)
        BaselineShift.Superscript -> AnimationVector(0.5f)
        else -> AnimationVector(-0.5f)
    }
}
