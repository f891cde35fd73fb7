package com.valvilio.gap.ads.mission_core.ui.web

import android.webkit.WebViewClient

/**
 * The SDK's base client for its web pages.
 */
open class DefaultWebViewClient : WebViewClient()
