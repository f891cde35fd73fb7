/*
 * Builds a tween of the stored duration in milliseconds with zero delay, ignoring the segment, so
 * each transition segment animates over the same fixed length.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

class DataValueTweenSpec(private val duration: Int) {
    @Composable
    fun <S, T> invoke(segment: Transition.Segment<S>): FiniteAnimationSpec<T> {
        return tween(durationMillis = duration, delayMillis = 0)
    }
}
