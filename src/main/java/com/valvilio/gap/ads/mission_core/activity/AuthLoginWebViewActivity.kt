/*
 * Runs a web login inside a WebView and returns the resulting tokens to the caller as the activity
 * result. onCreate builds the screen, clears cookies, attaches a chrome client that moves the
 * progress bar and a WebView client that inspects each navigation, then loads the login URL. When
 * the client sees a redirect to the callback path carrying both tokens, it packs them into an
 * Intent and calls onAuthFinished, which sets RESULT_OK and finishes. The Espresso idling counter
 * is raised before the first load and on navigations that start while idle, and lowered when a
 * page finishes, the callback is reached or the close button is pressed.
 */
package com.valvilio.gap.ads.mission_core.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.valvilio.gap.ads.mission_core.databinding.ActivityAuthLoginWebViewBinding
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.helpers.EspressoIdlingResource
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.ui.web.DefaultWebViewClient
import unnamed.DebugLog

class AuthLoginWebViewActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before the listeners and clients that read it are attached, so the
     * inner chrome client and onCloseClicked can use it.
     */
    private lateinit var binding: ActivityAuthLoginWebViewBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthLoginWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applySystemBarsPadding)

        binding.rakutenrewardCoreBtnClose.setOnClickListener { onCloseClicked(this, it) }
        binding.rakutenrewardCoreWebView.settings.apply {
            javaScriptEnabled = true
            // Enable the Web Storage API.
            domStorageEnabled = true
        }

        // Clearing cookies before the first load means the login page sees no session from an
        // earlier visit; flush writes the cleared state to storage.
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }

        binding.rakutenrewardCoreWebView.webChromeClient = AuthChromeClient()
        // The client gets the progress bar and a callback rather than the activity, so it never
        // touches the binding directly.
        binding.rakutenrewardCoreWebView.webViewClient = AuthWebViewClient(
            binding.rakutenrewardCoreProgressBar,
            ::onAuthFinished
        )
        // Marks the app busy for Espresso until onPageFinished, the callback redirect or the close
        // button lowers the counter.
        EspressoIdlingResource.increment()
        binding.rakutenrewardCoreWebView.loadUrl(RakutenRewardConst.loginWebFlowUrl())
    }

    /**
     * Called only from AuthWebViewClient, and there with a non-null Intent that holds the token
     * extras.
     */
    private fun onAuthFinished(data: Intent?) {
        setResult(RESULT_OK, data)
        finish()
    }

    @ExcludeJacocoGeneratedReport
    inner class AuthChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // newProgress is the page load percentage reported by WebChromeClient, from 0 to 100.
            binding.rakutenrewardCoreProgressBar.progress = newProgress
        }
    }

    class AuthWebViewClient(
        private val progressBar: ContentLoadingProgressBar,
        private val onFinishedCallback: (data: Intent?) -> Unit,
    ) : DefaultWebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // A request without a URL is left to the WebView to load.
            val url = request?.url?.toString() ?: return false
            // Raising the counter only when idle keeps a chain of redirects from adding more than
            // one busy mark.
            if (EspressoIdlingResource.isIdleNow()) {
                EspressoIdlingResource.increment()
            }
            // The query may carry tokens, so only the part before it is logged.
            DebugLog.logInfo("RakutenRewardSDK", "loading " + url.substringBefore('?'))
            val parsedUri = Uri.parse(url)
            // The login flow ends by redirecting to the callback path with the tokens as query parameters.
            val data = if (parsedUri.authority == RakutenRewardConst.supportedCallbackAuthority() &&
                parsedUri.path == "/auth/api/v1/dummy"
            ) {
                val catToken = parsedUri.getQueryParameter("catRt")
                val ominiToken = parsedUri.getQueryParameter("ominiRt")
                val userName = parsedUri.getQueryParameter("userName")
                // Both tokens are required; a missing userName is still stored, as a null extra.
                if (catToken != null && ominiToken != null) {
                    Intent().apply {
                        putExtra(EXTRA_CAT_TOKEN, catToken)
                        putExtra(EXTRA_OMINI_TOKEN, ominiToken)
                        putExtra(EXTRA_USER_NAME, userName)
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // Returning true stops the WebView from loading the callback URL; false lets the
            // navigation proceed normally.
            if (data != null) {
                EspressoIdlingResource.decrement()
                onFinishedCallback(data)
                return true
            }
            return false
        }

        @ExcludeJacocoGeneratedReport
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            url?.let { DebugLog.logInfo("Finish URL", it) }
            progressBar.hide()
            EspressoIdlingResource.decrement()
        }

        @ExcludeJacocoGeneratedReport
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            url?.let { DebugLog.logInfo("URL", it) }
            progressBar.show()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // All three error hooks report under the same tag, passing the error details with the
            // request or, for SSL, the view.
            SdkModuleApi.sendWebError("error-web-auth", error, request)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            SdkModuleApi.sendWebHttpError("error-web-auth", errorResponse, request)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // The handler goes only to super; the reporting call neither proceeds nor cancels it.
            SdkModuleApi.sendWebSslError("error-web-auth", error, view)
        }
    }

    companion object {
        const val EXTRA_CAT_TOKEN = "rakuten.rewardsdk.extra.CAT_TOKEN"
        const val EXTRA_OMINI_TOKEN = "rakuten.rewardsdk.extra.OMINI_TOKEN"
        const val EXTRA_USER_NAME = "rakuten.rewardsdk.extra.NAME"

        /**
         * Top padding stays zero while left, right and bottom follow the system bars; with bars of
         * 0, 0 and 48 the root gets padding (0, 0, 0, 48). The insets are returned unconsumed so
         * child views still receive them.
         */
        private fun applySystemBarsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom)
            return insets
        }

        /**
         * Closing sets no result, so the caller sees the activity's default cancelled result and
         * no token extras.
         */
        private fun onCloseClicked(thisActivity: AuthLoginWebViewActivity, view: View) {
            thisActivity.binding.rakutenrewardCoreWebView.stopLoading()
            EspressoIdlingResource.decrement()
            thisActivity.finish()
        }

        /**
         * The intent carries no extras; the login URL comes from the constants object, not from
         * the caller.
         */
        fun newIntent(context: Context): Intent = Intent(
            context,
            AuthLoginWebViewActivity::class.java,
        )
    }
}
