/*
 * Constraint block that pins a composable to the top, start and end of its parent, exposed as a
 * singleton.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

    val Instance: ParentConstraint get() = this
}
