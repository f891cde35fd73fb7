/*
 * Places an element after the reference's end. Linking its top and bottom to the reference's top
 * and bottom centres it vertically on the reference.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkTopBottomStartPairLambda(val reference : ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs : ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.bottom.linkTo(reference.bottom)
        constrainAs.start.linkTo(reference.end)
    }
}
