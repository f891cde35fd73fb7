/*
 * Anchors a composable to the parent's top edge, with its start and end linked to the parent's
 * sides.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object TopDividerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
