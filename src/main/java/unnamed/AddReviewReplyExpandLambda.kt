/*
 * Records the review reply at index as expanded by adding it to the model's
 * reviewReplyExpandState.
 */
package unnamed

internal class AddReviewReplyExpandLambda(val model : ReviewModel, val index : Int) : Function0<Unit> {
    override fun invoke() {
        model.reviewReplyExpandState.add(index)
    }
}
