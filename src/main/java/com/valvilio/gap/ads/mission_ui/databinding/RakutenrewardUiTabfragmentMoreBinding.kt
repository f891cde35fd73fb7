package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_tabfragment_more.
 */
class RakutenrewardUiTabfragmentMoreBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardMorelist: RecyclerView,
    @JvmField val rakutenrewardMorePresented: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiTabfragmentMoreBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_tabfragment_more, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiTabfragmentMoreBinding(
            root,
            root.requireViewById(R.id.rakutenreward_morelist),
            root.requireViewById(R.id.rakutenreward_more_presented),
        )
    }
}
