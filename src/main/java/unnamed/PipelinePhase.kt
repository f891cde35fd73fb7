/*
 * Builds a request pipeline from five shared phase objects, given to bq3 in the order Before,
 * State, Transform, Render, Send.
 */
package unnamed

class RequestPipeline(override val developmentMode: Boolean) : bq3(
    before,
    state,
    transform,
    render,
    send,
) {
    companion object {
        val before = fq3("Before")
        val state = fq3("State")
        val transform = fq3("Transform")
        val render = fq3("Render")
        val send = fq3("Send")
    }
}
