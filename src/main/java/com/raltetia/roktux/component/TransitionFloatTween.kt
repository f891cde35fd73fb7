/*
 * Gives Transition segments a Float tween spec of duration milliseconds. The segment's states do
 * not affect the timing.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal class TransitionFloatTween(private val duration: Int) {
    @Composable
    fun Transition.Segment<*>.spec(): FiniteAnimationSpec<Float> =
        tween(durationMillis = duration)
}
