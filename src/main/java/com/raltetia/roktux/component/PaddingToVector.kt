/*
 * Packs PaddingValues into a four-value animation vector in start, top, end, bottom order,
 * resolving start and end as left-to-right so the sides can be animated.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

object PaddingToVector {
    /**
     * Null padding becomes all zeros, which VectorToPadding decodes back to null.
     */
    fun toVector(values: PaddingValues?): AnimationVector4D =
        AnimationVector4D(
            values?.calculateStartPadding(LayoutDirection.Ltr)?.value ?: 0f,
            values?.calculateTopPadding()?.value ?: 0f,
            values?.calculateEndPadding(LayoutDirection.Ltr)?.value ?: 0f,
            values?.calculateBottomPadding()?.value ?: 0f,
        )
}
