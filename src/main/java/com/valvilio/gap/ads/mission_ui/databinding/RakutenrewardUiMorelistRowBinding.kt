package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_morelist_row.
 */
class RakutenrewardUiMorelistRowBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardMoreTitle: TextView,
    @JvmField val rakutenrewardMoreButton: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiMorelistRowBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_morelist_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiMorelistRowBinding(
            root,
            root.requireViewById(R.id.rakutenreward_more_title),
            root.requireViewById(R.id.rakutenreward_more_button),
        )
    }
}
