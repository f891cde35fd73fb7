/*
 * Gives Transition segments a Color tween spec that lasts duration milliseconds with the default
 * easing.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TextStyleColorTween(private val duration: Int) {
    /**
     * The segment's initial and target states are ignored, so every state change uses the same
     * timing.
     */
    @Composable
    fun Transition.Segment<*>.spec(): FiniteAnimationSpec<Color> =
        tween(durationMillis = duration)
}
