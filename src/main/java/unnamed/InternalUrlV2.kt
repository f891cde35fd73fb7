/*
 * Pairs a URL with callbacks for closing and for errors.
 */
package unnamed

data class InternalUrlV2(
    val url: String,
    val onClose: () -> Unit,
    val onError: (Throwable) -> Unit,
)
