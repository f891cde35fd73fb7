package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_unclaim_row.
 */
class RakutenrewardUiUnclaimRowBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardUnclaimimage: ImageView,
    @JvmField val rakutenrewardUnclaimTitle: TextView,
    @JvmField val rakutenrewardUnclaimInstruction: TextView,
    @JvmField val rakutenrewardUnclaimDateLabel: TextView,
    @JvmField val rakutenrewardUnclaimDate: TextView,
    @JvmField val rakutenrewardClaimpoint: TextView,
    @JvmField val rakutenrewardClaimpointLabel: TextView,
    @JvmField val rakutenrewardClaimbutton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiUnclaimRowBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_unclaim_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiUnclaimRowBinding(
            root,
            root.requireViewById(R.id.rakutenreward_unclaimimage),
            root.requireViewById(R.id.rakutenreward_unclaim_title),
            root.requireViewById(R.id.rakutenreward_unclaim_instruction),
            root.requireViewById(R.id.rakutenreward_unclaim_date_label),
            root.requireViewById(R.id.rakutenreward_unclaim_date),
            root.requireViewById(R.id.rakutenreward_claimpoint),
            root.requireViewById(R.id.rakutenreward_claimpoint_label),
            root.requireViewById(R.id.rakutenreward_claimbutton),
        )
    }
}
