/*
 * Passes an exception to the callback with a null count, then records it.
 */
package unnamed

class ErrorAdapter(val callback: (Int?, Exception?) -> Unit) : (Exception) -> Unit {
    fun onError(exception: Exception) {
        callback(null, exception)
        recordException(exception)
    }

    override fun invoke(e: Exception) {
        onError(e)
    }
}
