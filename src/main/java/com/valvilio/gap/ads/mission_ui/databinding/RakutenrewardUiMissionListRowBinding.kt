package com.valvilio.gap.ads.mission_ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.valvilio.gap.ads.mission_ui.R

/**
 * View binding of rakutenreward_ui_mission_list_row.
 */
class RakutenrewardUiMissionListRowBinding private constructor(
    private val rootView: View,
    @JvmField val rakutenrewardMissionIcon: ImageView,
    @JvmField val rakutenrewardMissionCaption: TextView,
    @JvmField val rakutenrewardMissionDescription: TextView,
    @JvmField val rakutenrewardPoint: TextView,
    @JvmField val rakutenrewardPointLabel: TextView,
    @JvmField val rakutenrewardMissionProgress: ProgressBar,
    @JvmField val rakutenrewardMissionProgressTimes: TextView,
    @JvmField val rakutenrewardMissionProgressComplete: ImageView,
    @JvmField val rakutenrewardMissionIsCompleted: TextView,
    @JvmField val rakutenrewardMissionIsTry: TextView,
    @JvmField val condition: TextView,
    @JvmField val till: TextView,
    @JvmField val addtional: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RakutenrewardUiMissionListRowBinding {
            val root = inflater.inflate(R.layout.rakutenreward_ui_mission_list_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = RakutenrewardUiMissionListRowBinding(
            root,
            root.requireViewById(R.id.rakutenreward_mission_icon),
            root.requireViewById(R.id.rakutenreward_mission_caption),
            root.requireViewById(R.id.rakutenreward_mission_description),
            root.requireViewById(R.id.rakutenreward_point),
            root.requireViewById(R.id.rakutenreward_point_label),
            root.requireViewById(R.id.rakutenreward_mission_progress),
            root.requireViewById(R.id.rakutenreward_mission_progress_times),
            root.requireViewById(R.id.rakutenreward_mission_progress_complete),
            root.requireViewById(R.id.rakutenreward_mission_is_completed),
            root.requireViewById(R.id.rakutenreward_mission_is_try),
            root.requireViewById(R.id.condition),
            root.requireViewById(R.id.till),
            root.requireViewById(R.id.addtional),
        )
    }
}
