package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_setting_row.
 */
class RakutenrewardUiSettingRowBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardMoreTitle: TextView,
    @JvmField val rakutenrewardSettingswitch: SwitchCompat,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiSettingRowBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_setting_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiSettingRowBinding(
            root,
            root.requireViewById(R.id.rakutenreward_more_title),
            root.requireViewById(R.id.rakutenreward_settingswitch),
        )
    }
}
