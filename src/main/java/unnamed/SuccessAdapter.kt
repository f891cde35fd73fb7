/*
 * Passes a success count to the callback, leaving its exception argument null.
 */
package unnamed

class SuccessAdapter(val callback: (Int?, Exception?) -> Unit) : (Int) -> Unit {
    fun onSuccess(count: Int) {
        callback(count, null)
    }

    override fun invoke(count: Int) {
        onSuccess(count)
    }
}
