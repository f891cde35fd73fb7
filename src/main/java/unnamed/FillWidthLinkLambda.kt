/*
 * Places an element after the reference's end, with its top aligned to the reference's top. It
 * stretches from there to the parent's end.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillWidthLinkLambda(val reference : ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs : ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.start.linkTo(reference.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Makes the width span the gap between the start and end links instead of wrapping the
        // content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
