/*
 * Follows the same flow as WebViewLoader, but as a WebView extension that uses the view's own
 * webViewClient, whose getter needs API 26, hence RequiresApi O.
 */
@file:JvmName("WebViewLoaderKt")

package r10.one.auth.web

import android.os.Build
import android.webkit.WebView

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
public fun WebView.loadUrlWithOverrides(
    url: String,
    additionalHeaders: Map<String, String> = emptyMap(),
) {
    if (webViewClient.shouldOverrideUrlLoading(this, LoadOverrideRequest(url))) {
        return
    }

    if (additionalHeaders.isNotEmpty()) {
        loadUrl(url, additionalHeaders)
    } else {
        loadUrl(url)
    }
}
