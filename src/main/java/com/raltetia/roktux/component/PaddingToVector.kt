package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues

object PaddingToVector {
    /**
     * A null padding becomes the all-zero vector, which VectorToPadding turns back into null.
     */
    fun toVector(values: PaddingValues?): AnimationVector4D =
        AnimationVector4D(
            values?.calculateTopPadding()?.value ?: 0f,
            values?.calculateTopPadding()?.value ?: 0f,
            values?.calculateTopPadding()?.value ?: 0f,
            values?.calculateTopPadding()?.value ?: 0f,
        )
}
