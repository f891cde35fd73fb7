/*
 * The spec's type T is chosen at each call site, so one instance can time values of several types
 * with a single shared duration.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Creates tween specs for transition animations.
 */
internal class TransitionValueSpec(private val duration: Int) {
    @Composable
    fun <T> Transition.Segment<*>.spec(): FiniteAnimationSpec<T> =
        tween(durationMillis = duration)
}
