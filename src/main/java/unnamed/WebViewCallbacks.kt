/*
 * Closed set of web view callback bundles: a bare close action, or two same-shaped variants
 * carrying a URL, an id, and close and error handlers.
 */
package unnamed

sealed interface WebViewCallbacks {
    class CloseCallback(val onClose: () -> Unit) : WebViewCallbacks
    class UrlIdCallbacks(
        val url: String,
        val id: String,
        val onClose: (String) -> Unit,
        val onError: (String, Throwable) -> Unit,
    ) : WebViewCallbacks

    class UrlIdCallbacksAlt(
        val url: String,
        val id: String,
        val onClose: (String) -> Unit,
        val onError: (String, Throwable) -> Unit,
    ) :
        WebViewCallbacks
}
