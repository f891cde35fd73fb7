/*
 * Gives Transition segments an Int tween spec that lasts duration milliseconds, whichever states
 * the segment connects.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal class TextStyleIntTween(private val duration: Int) {
    @Composable
    fun Transition.Segment<*>.spec(): FiniteAnimationSpec<Int> =
        tween(durationMillis = duration)
}
