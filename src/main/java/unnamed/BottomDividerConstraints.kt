/*
 * Anchors a composable to the parent's bottom edge, with its start and end linked to the parent's
 * sides.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object BottomDividerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
