/*
 * Decodes a one-value animation vector back into a DimensionSpec, reversing the sentinels
 * DimensionToVector writes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import unnamed.DimensionSpec

object VectorToDimension {
    fun toDimension(it: AnimationVector1D): DimensionSpec? {
        return when {
            it.value == 0f -> null
            it.value == -1f -> DimensionSpec.WrapDimension
            it.value == -2f -> DimensionSpec.FillDimension
            // Values above 1 are fixed sizes, e.g. 1.5 gives FixedDimension(1.5); 0.5 or exactly 1
            // become PercentDimension.
            it.value > 1f -> DimensionSpec.FixedDimension(it.value)
            else -> DimensionSpec.PercentDimension(it.value)
        }
    }
}
