/*
 * Returns a Dp tween of the given duration for any transition segment, without looking at its
 * target state.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal class DpTweenSpecC(private val duration: Int) {
    operator fun <S> Transition.Segment<S>.invoke(): FiniteAnimationSpec<Dp> =
        tween(durationMillis = duration)
}
