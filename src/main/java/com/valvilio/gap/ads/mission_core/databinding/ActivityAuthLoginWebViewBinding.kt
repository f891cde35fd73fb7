package com.valvilio.gap.ads.mission_core.databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_core.R

class ActivityAuthLoginWebViewBinding(
    private val rootView: LinearLayout,
    val rakutenrewardCoreBtnClose: View,
    val rakutenrewardCoreProgressBar: ContentLoadingProgressBar,
    val rakutenrewardCoreWebView: WebView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityAuthLoginWebViewBinding {
            val root = inflater.inflate(R.layout.activity_auth_login_web_view, null, false) as LinearLayout
            return ActivityAuthLoginWebViewBinding(
                root,
                root.requireViewById(R.id.rakutenreward_core_btn_close),
                root.requireViewById(R.id.rakutenreward_core_progress_bar),
                root.requireViewById(R.id.rakutenreward_core_web_view),
            )
        }
    }
}
