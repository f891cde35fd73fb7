package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_pointhistory_row.
 */
class RakutenrewardUiPointhistoryRowBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardPointhistoryMonth: TextView,
    @JvmField val rakutenrewardPointhistoryPoint: TextView,
    @JvmField val rakutenrewardPointhistoryPointtitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiPointhistoryRowBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_pointhistory_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiPointhistoryRowBinding(
            root,
            root.requireViewById(R.id.rakutenreward_pointhistory_month),
            root.requireViewById(R.id.rakutenreward_pointhistory_point),
            root.requireViewById(R.id.rakutenreward_pointhistory_pointtitle),
        )
    }
}
