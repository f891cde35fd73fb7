/*
 * Decodes vectors from DashSegmentToVector back into dash segments. 0, -1 and -2 choose null, the
 * gap marker and the dot marker, and any other value becomes a dash.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import unnamed.DashSegment

internal object VectorToDashSegment : (AnimationVector1D) -> DashSegment? {
    private fun toDashSegment(vector: AnimationVector1D): DashSegment? = when (vector.value) {
        0f -> null
        -1f -> DashSegment.GapMarker
        -2f -> DashSegment.DotMarker
        else -> {
            // Values above 1 become long dashes, while 1 itself and any other value become short
            // ones. For example, 3 gives a long dash and 0.5 a short one.
            if (vector.value > 1f) {
                DashSegment.LongDashSegment(vector.value)
            } else {
                DashSegment.ShortDashSegment(vector.value)
            }
        }
    }

    override fun invoke(p1: AnimationVector1D): DashSegment? = toDashSegment(p1)
}
