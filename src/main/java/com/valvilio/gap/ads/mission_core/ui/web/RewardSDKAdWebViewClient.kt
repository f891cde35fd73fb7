package com.valvilio.gap.ads.mission_core.ui.web

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi

/**
 * Client of the portal's ad pages; a failed page load is reported as an error event named after tag.
 */
open class RewardSDKAdWebViewClient(private val tag: String, val context: Context) : DefaultWebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        SdkModuleApi.sendWebError("error-web-$tag", error, request)
    }
}
