package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

// Tween spec lasting durationMillis for an animated text style value.
class TextStyleValueSpec(val durationMillis: Int) {
    /**
     * The segment is ignored, so every state change gets the same tween of durationMillis.
     */
    @Composable
    operator fun <T> invoke(
        segment: Transition.Segment<*>
    ): FiniteAnimationSpec<T> {
        return tween(durationMillis = durationMillis)
    }
}
