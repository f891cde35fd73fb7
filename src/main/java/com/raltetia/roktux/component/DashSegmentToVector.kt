/*
 * Converts a nullable DashSegment into a one-dimensional animation vector that VectorToDashSegment
 * turns back into a segment, so dash patterns can be animated.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import unnamed.DashSegment

internal object DashSegmentToVector : (DashSegment?) -> AnimationVector1D {
    private fun toVector(dashSegment: DashSegment?): AnimationVector1D = when (dashSegment) {
        is DashSegment.LongDashSegment -> AnimationVector(dashSegment.value)
        is DashSegment.ShortDashSegment -> AnimationVector(dashSegment.value)
        // The gap marker, dot marker and null use -1, -2 and 0, so a dash length should avoid
        // those values if it is to round-trip as a dash.
        DashSegment.GapMarker -> AnimationVector(-1f)
        DashSegment.DotMarker -> AnimationVector(-2f)
        null -> AnimationVector(0f)
    }

    override fun invoke(p1: DashSegment?): AnimationVector1D = toVector(p1)
}
