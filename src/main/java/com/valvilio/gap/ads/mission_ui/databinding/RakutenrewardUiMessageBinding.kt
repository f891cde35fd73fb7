package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_message.
 */
class RakutenrewardUiMessageBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardMessageText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiMessageBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_message, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiMessageBinding(
            root,
            root.requireViewById(R.id.rakutenreward_message_text),
        )
    }
}
