/*
 * Aligns an element's top with the first reference's top and places it after the second
 * reference's end. The two references may differ.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkTopStartPairLambda(val first : ConstrainedLayoutReference, val second : ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs : ConstrainScope) {
        constrainAs.top.linkTo(first.top)
        constrainAs.start.linkTo(second.end)
    }
}
