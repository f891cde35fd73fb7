/*
 * Supplies a tween of fixed length for Dp values as an extension on any transition segment,
 * whatever its states.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal class DpTweenSpecB(private val duration: Int) {
    operator fun <S> Transition.Segment<S>.invoke(): FiniteAnimationSpec<Dp> =
        tween(durationMillis = duration)
}
