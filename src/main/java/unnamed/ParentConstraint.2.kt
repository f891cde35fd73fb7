package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/** Pins the top to the parent's top and centers horizontally in the parent. */
internal object ParentConstraint: (ConstrainScope) -> Unit{
    /**
     * This is a single shared instance, so callers need no remember around it.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
