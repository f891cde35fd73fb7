package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_toolbar.
 */
class RakutenrewardUiToolbarBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardToolbarTitle: TextView,
    @JvmField val rakutenrewardPortalclose: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiToolbarBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_toolbar, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiToolbarBinding(
            root,
            root.requireViewById(R.id.rakutenreward_toolbar_title),
            root.requireViewById(R.id.rakutenreward_portalclose),
        )
    }
}
