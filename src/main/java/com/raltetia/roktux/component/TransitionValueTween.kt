/*
 * Gives Transition segments a generic tween spec of duration milliseconds. T is inferred at the
 * call site from the type of the animated value.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal class TransitionValueTween(private val duration: Int) {
    @Composable
    fun <T> Transition.Segment<*>.spec(): FiniteAnimationSpec<T> =
        tween(durationMillis = duration)
}
