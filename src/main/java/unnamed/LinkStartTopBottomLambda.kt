/*
 * Places an element directly below the reference and aligns it with the reference's start edge. No
 * end constraint is set.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkStartTopBottomLambda(val reference : ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs : ConstrainScope) {
        constrainAs.start.linkTo(reference.start)
        constrainAs.top.linkTo(reference.bottom)
    }
}
