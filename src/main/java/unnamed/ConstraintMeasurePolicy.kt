/*
 * Measures and places ConstraintLayout children by delegating both passes to a Measurer2, sharing
 * one placeable map between them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintMeasurePolicy(val contentTracker : MutableState<Int>, val measurer : Measurer2, val constraintSet : ConstraintSetForInlineDsl, val optimizationLevel : Int, val remeasureRequesterState : MutableState<Boolean>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables : List<Measurable>, constraints : Constraints) : MeasureResult {
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // State reads only, so that changes to these states trigger a new measure pass
        contentTracker.value
        // performMeasure fills placeableMap from the measurables and returns the overall size,
        // which is then passed to the layout call below.
        val layoutSize : IntSize = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel)
        }
        // Read after measuring, so that a flip by ToggleRemeasureLambda forces this policy to
        // measure again.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                // performLayout places children using the placeables stored during this same
                // measure pass, so it depends on performMeasure having run first.
                performLayout(measurables, placeableMap)
            }
        }
    }
}
