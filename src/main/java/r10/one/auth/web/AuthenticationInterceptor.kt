package r10.one.auth.web

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * Keeps a WebView's SSO cookies fresh: call it from the WebViewClient methods of the same names.
 */
public interface AuthenticationInterceptor {
    public fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
    public fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse?
}

/**
 * Builds an [AuthenticationInterceptor]; the block must set the legacy cookie provider.
 */
public fun authenticationInterceptor(
    context: Context,
    block: AuthenticationInterceptorBuilder.() -> Unit,
): AuthenticationInterceptor = AuthenticationInterceptorBuilder(context).apply(block).build()

/**
 * A main-frame GET of [url], as a WebView would ask its client about it.
 */
internal class LoadOverrideRequest(url: String) : WebResourceRequest {
    private val uri = android.net.Uri.parse(url)
    override fun getUrl(): android.net.Uri = uri
    override fun isForMainFrame(): Boolean = true
    override fun isRedirect(): Boolean = false
    override fun hasGesture(): Boolean = false
    override fun getMethod(): String = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}

/**
 * The service whose Ra cookie was set last, or UNKNOWN.
 */
internal class RaCookieScope private constructor(val serviceId: String?) {
    companion object {
        val UNKNOWN = RaCookieScope(null)
        fun create(serviceId: String) = RaCookieScope(serviceId)
    }
}

/**
 * An empty path pattern matches only the root.
 */
internal val EMPTY_PATH_PATTERN_REGEX = Regex("^/?$")

/**
 * Builds a pattern group from "+pattern" lines.
 */
public fun UriPatternGroup(block: UriPatternGroup.Builder.() -> Unit): UriPatternGroup =
    UriPatternGroup.Builder().apply(block).build()
