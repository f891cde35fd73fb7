/*
 * Flips remeasureRequesterState, which ConstraintMeasurePolicy reads while measuring, so every
 * call changes the state and triggers a new measure pass.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleRemeasureLambda(val remeasureRequesterState : MutableState<Boolean>, val constraintSet : ConstraintSetForInlineDsl) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Also flags the constraint set as dirty.
        constraintSet.knownDirty = true
    }
}
