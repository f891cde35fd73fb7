/*
 * Records the review at index as expanded by adding it to the model's reviewExpandState.
 */
package unnamed

internal class AddReviewExpandLambda(val model : ReviewModel, val index : Int) : Function0<Unit> {
    override fun invoke() {
        model.reviewExpandState.add(index)
    }
}
