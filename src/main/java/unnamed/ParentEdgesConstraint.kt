/*
 * Function object usable as a constrainAs block, linking the constrained composable's top and
 * start to the parent's top and start edges.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyParentConstraints(constrainAs)
    }

    private fun applyParentConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
