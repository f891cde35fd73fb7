/*
 * Lets the WebViewClient veto a navigation before loading: when its shouldOverrideUrlLoading
 * returns true nothing loads, and otherwise the URL loads, with headers only if any were given.
 */
package r10.one.auth.web

import android.webkit.WebView
import android.webkit.WebViewClient

public class WebViewLoader(
    private val webView: WebView,
    private val client: WebViewClient,
) {
    public fun loadUrl(url: String, additionalHeaders: Map<String, String> = emptyMap()) {
        if (client.shouldOverrideUrlLoading(webView, LoadOverrideRequest(url))) {
            return
        }

        if (additionalHeaders.isEmpty()) {
            webView.loadUrl(url)
        } else {
            webView.loadUrl(url, additionalHeaders)
        }
    }
}
