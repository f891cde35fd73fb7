/*
 * Gives Transition segments a Color tween spec of duration milliseconds. Because spec is an
 * extension member, it can be called only within this class's scope.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TransitionColorTween(private val duration: Int) {
    @Composable
    fun Transition.Segment<*>.spec(): FiniteAnimationSpec<Color> =
        tween(durationMillis = duration)
}
