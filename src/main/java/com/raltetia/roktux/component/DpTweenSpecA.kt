/*
 * Gives any transition segment a tween of the set duration for Dp values, whatever states the
 * segment connects.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal class DpTweenSpecA(private val duration: Int) {
    operator fun <S> Transition.Segment<S>.invoke(): FiniteAnimationSpec<Dp> =
        tween(durationMillis = duration)
}
