/*
 * Gives Transition segments a tween spec for any value type T, lasting duration milliseconds with
 * the default easing.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal class TextStyleValueTween(private val duration: Int) {
    @Composable
    fun <T> Transition.Segment<*>.spec(): FiniteAnimationSpec<T> =
        tween(durationMillis = duration)
}
