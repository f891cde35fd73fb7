/*
 * Encodes a DimensionSpec into a one-value animation vector so dimensions can be animated, and
 * VectorToDimension decodes the same values back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import unnamed.DimensionSpec

object DimensionToVector {
    fun toVector(dimension: DimensionSpec?): AnimationVector1D =
        when (dimension) {
            is DimensionSpec.FixedDimension -> AnimationVector1D(dimension.value)
            is DimensionSpec.PercentDimension -> AnimationVector1D(dimension.value)
            // Negative sentinels mark the non-numeric cases, -1 for wrap and -2 for fill.
            DimensionSpec.WrapDimension -> AnimationVector1D(-1f)
            DimensionSpec.FillDimension -> AnimationVector1D(-2f)
            // Null is encoded as 0, which VectorToDimension decodes back to null.
            null -> AnimationVector1D(0f)
        }
}
