/*
 * Gives a transition segment a Dp tween of fixed duration, the same for every pair of states.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal class DpTweenSpecD(private val duration: Int) {
    operator fun <S> Transition.Segment<S>.invoke(): FiniteAnimationSpec<Dp> =
        tween(durationMillis = duration)
}
