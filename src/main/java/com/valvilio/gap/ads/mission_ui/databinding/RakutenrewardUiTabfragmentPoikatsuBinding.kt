package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_tabfragment_poikatsu.
 */
class RakutenrewardUiTabfragmentPoikatsuBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardPoikatsuProgress: ProgressBar,
    @JvmField val rakutenrewardPoikatsuWebview: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiTabfragmentPoikatsuBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_tabfragment_poikatsu, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiTabfragmentPoikatsuBinding(
            root,
            root.requireViewById(R.id.rakutenreward_poikatsu_progress),
            root.requireViewById(R.id.rakutenreward_poikatsu_webview),
        )
    }
}
