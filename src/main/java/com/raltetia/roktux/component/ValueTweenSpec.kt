package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween

/**
 * Tween spec for animateValue transitions of an arbitrary value type.
 */
internal class ValueTweenSpec<T>(private val duration: Int) {
    /**
     * Segment states are ignored; every change of T lasts duration milliseconds.
     */
    operator fun <S>Transition.Segment<S>.invoke(): FiniteAnimationSpec<T> =
        tween(durationMillis = duration)
}
