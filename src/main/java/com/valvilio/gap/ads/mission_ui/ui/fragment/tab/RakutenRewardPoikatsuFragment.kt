/*
 * Hosts a WebView tab that loads an ad page and shows a progress bar while it loads. The URL is
 * built from a configured base with the app code, ad id, sign-in status and SDK version added.
 * Loading goes through the base class's loadPage, which calls loadPageTask only while isLoaded is
 * false. An Espresso idling counter is incremented when a load starts and decremented once when
 * the page finishes or fails, and idlingPending keeps the two calls paired.
 */
package com.valvilio.gap.ads.mission_ui.ui.fragment.tab

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.valvilio.gap.ads.mission_core.helpers.AdUrlBuilder
import com.valvilio.gap.ads.mission_core.helpers.EspressoIdlingResource
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_core.ui.web.RewardSDKAdWebViewClient
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiTabfragmentPoikatsuBinding
import unnamed.DebugLog

/**
 * Poikatsu Tab
 *
 */
@ExcludeJacocoGeneratedReport
class RakutenRewardPoikatsuFragment : AbstractRewardTabFragment() {
    private lateinit var binding: RakutenrewardUiTabfragmentPoikatsuBinding

    /**
     * True from the increment in loadPageTask until the matching decrement; a second load while
     * one is pending does not increment again.
     */
    private var idlingPending = false

    private fun releaseIdling() {
        if (idlingPending) {
            idlingPending = false
            EspressoIdlingResource.decrement()
        }
    }

    /**
     * A getter with no backing field, so every load rebuilds the URL with the current sign-in
     * status and other values.
     */
    private val adUrl: String
        get() = AdUrlBuilder(RewardSDKAdModule.poikatsuUrl)
            .addAppCode()
            .addAdId()
            .addSignInStatus()
            .addSdkVersion()
            .build()

    /**
     * The chrome client passes load progress (0 to 100) to the progress bar, and the web client
     * shows and hides the bar.
     */
    private fun setupWebView() {
        binding.rakutenrewardPoikatsuWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.rakutenrewardPoikatsuProgress.progress = newProgress
            }
        }
        binding.rakutenrewardPoikatsuWebview.webViewClient = PoikatsuWebViewClient("Poikatsu", requireContext())
    }

    /**
     * Inner so the callbacks can reach this fragment's binding and releaseIdling.
     */
    inner class PoikatsuWebViewClient(tag: String, context: Context) : RewardSDKAdWebViewClient(tag, context) {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.rakutenrewardPoikatsuProgress.progress = 0
            binding.rakutenrewardPoikatsuProgress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            releaseIdling()
            binding.rakutenrewardPoikatsuProgress.visibility = View.GONE
        }

        /**
         * WebView reports errors for any failed resource, not only the main page, so the counter
         * may be released before the page finishes; the idlingPending guard makes the later
         * onPageFinished skip the decrement.
         */
        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            releaseIdling()
            binding.rakutenrewardPoikatsuProgress.visibility = View.GONE
        }
    }

    /**
     * Uses binding, so it must not run before onCreateView has inflated the view.
     */
    override fun loadPageTask() {
        DebugLog.logInfo("SDK_PORTAL_POINT", "Load URL")
        if (!idlingPending) {
            idlingPending = true
            EspressoIdlingResource.increment()
        }
        binding.rakutenrewardPoikatsuWebview.loadUrl(adUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        DebugLog.logInfo("SDK_PORTAL_POINT", "Creating view")
        binding = RakutenrewardUiTabfragmentPoikatsuBinding.inflate(inflater)

        return binding.root
    }

    /**
     * The clients need binding, so they are set here after onCreateView has created it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    companion object
}
