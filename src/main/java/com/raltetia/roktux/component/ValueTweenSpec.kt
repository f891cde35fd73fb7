/*
 * Builds tweens of a fixed duration for any animated value type, either as a segment extension or
 * as a composable that takes the segment as an argument.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Tween spec for animateValue transitions of an arbitrary value type.
 */
internal class ValueTweenSpec<T>(private val duration: Int) {
    operator fun <S>Transition.Segment<S>.invoke(): FiniteAnimationSpec<T> =
        tween(durationMillis = duration)

    /**
     * This overload declares its own type parameter T, separate from the class's T, and its zero
     * delay gives the same tween as the operator.
     */
    @Composable
    fun <S, T> invoke(segment: Transition.Segment<S>): FiniteAnimationSpec<T> {
        return tween(durationMillis = duration, delayMillis = 0)
    }
}
