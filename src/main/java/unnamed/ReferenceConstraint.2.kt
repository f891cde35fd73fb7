package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the element below [reference] and centers it horizontally on it. */
internal class ReferenceConstraint(
    private val reference: ConstrainedLayoutReference
): (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        with(scope){
            // Linking both start and end to the reference centers this element on it, even when
            // their widths differ.
            top.linkTo(reference.bottom)
            start.linkTo(reference.start)
            end.linkTo(reference.end)
        }
    }
}
