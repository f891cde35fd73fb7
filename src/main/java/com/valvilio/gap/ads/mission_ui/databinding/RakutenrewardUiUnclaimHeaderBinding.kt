package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_unclaim_header.
 */
class RakutenrewardUiUnclaimHeaderBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardsdkTabUnclaimDescription: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiUnclaimHeaderBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_unclaim_header, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiUnclaimHeaderBinding(
            root,
            root.requireViewById(R.id.rakutenrewardsdk_tab_unclaim_description),
        )
    }
}
