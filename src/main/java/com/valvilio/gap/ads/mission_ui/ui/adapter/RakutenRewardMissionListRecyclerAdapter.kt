/*
 * Shows missions in a RecyclerView through ListAdapter, whose DiffUtil callback matches rows by
 * actionCode and compares contents by equality. onCreateViewHolder fills the achieved/challenge
 * labels from remoteResources, so setRemoteResources should run before rows are created. bind
 * fills text, progress and status visuals for one MissionData. It also collects the condition,
 * expiry and additional lines into a notes string that a row click hands to the listener.
 */
package com.valvilio.gap.ads.mission_ui.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_ui.DrawableResources
import com.valvilio.gap.ads.mission_ui.StringResources
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiMissionListRowBinding
import com.valvilio.gap.ads.mission_ui.ui.utils.ImageRepo
import com.valvilio.gap.ads.mission_ui.ui.utils.ViewUtils

import java.util.Locale

/**
 * Recycler adapter for the mission list
 *
 */
class RakutenRewardMissionListRecyclerAdapter(private val listener: OnItemClickListener)
    : ListAdapter<MissionData, RakutenRewardMissionListRecyclerAdapter.MissionViewHolder>(MissionDiffCallback()) {

    // Helper Method for Loading Image Icon
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE )
    internal fun loadIcon(icon: String, imageView: ImageView, cx: Context) {
        // The drawable is set only from the onSuccess callback; no other outcome touches the
        // ImageView.
        ImageRepo.loadImage(cx,icon,
            onSuccess = { image ->
                imageView.setImageDrawable(image)
            })
    }

    // Method for binding creating or updating item
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE )
    internal fun bindItem(holder: MissionViewHolder, position: Int) {
        // getItem reads the list most recently submitted to the ListAdapter.
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder {
        val view = RakutenrewardUiMissionListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // These labels are set once per holder, using the remote strings present when it is
        // created; rebinding does not refresh them.
        view.rakutenrewardMissionIsCompleted.text=remoteResources.getString("portal_mission_achieved")
        view.rakutenrewardMissionIsTry.text=remoteResources.getString("portal_mission_challenge")
        return MissionViewHolder(view)
    }

    override fun onBindViewHolder(holder: MissionViewHolder, position: Int) {
        bindItem(holder, position)
    }

    // Remote string resources used for the row labels
    private var remoteResources: HashMap<String,String> = HashMap()


    /**
     * Recycler Item View Holder Class. Bind your UI Component Data Members here with the Ui component (views)
     *
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE )
    inner class MissionViewHolder(val binding: RakutenrewardUiMissionListRowBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * method for binding item with the view
         */
        fun bind(data: MissionData, listener: OnItemClickListener) {
            val cx = binding.root.context
            val notes = StringBuilder()
            // Binding Data and Views
            ViewUtils.setNullableText(binding.rakutenrewardMissionCaption, data.name)
            ViewUtils.setNullableText(binding.rakutenrewardMissionDescription, data.instruction)
            // A fixed English locale gives comma grouping on every device, e.g. 12345 becomes
            // "12,345".
            binding.rakutenrewardPoint.text = String.format(Locale.ENGLISH, "%,d", data.point)
            // Unlike the static labels, the point label reads remoteResources on each bind.
            ViewUtils.setPointLabel(binding.rakutenrewardPointLabel, remoteResources, data.point)
            // A null or empty URL skips loading, leaving the icon view as it was.
            data.iconurl.let{ url ->
                if(!url.isNullOrEmpty()) {
                    loadIcon(url,binding.rakutenrewardMissionIcon,cx)
                }
            }

            // Shows times first, then overwrites it with progress when the cap is not reached;
            // when the cap is reached the counter is hidden below anyway.
            binding.rakutenrewardMissionProgressTimes.text=data.times.toString()
            if (!data.reachedCap) {
                binding.rakutenrewardMissionProgressTimes.text = data.progress.toString()
            }

            // With times 5 and progress 2 the bar shows 2 of 5.
            binding.rakutenrewardMissionProgress.max = data.times
            binding.rakutenrewardMissionProgress.progress = data.progress

            // Set Conditional Icons
            if (data.reachedCap) {
                binding.rakutenrewardMissionIsCompleted.visibility=View.VISIBLE
                binding.rakutenrewardMissionIsTry.visibility=View.GONE
                binding.rakutenrewardMissionProgressTimes.visibility= View.GONE
                binding.rakutenrewardMissionProgressComplete.setImageDrawable(ContextCompat.getDrawable(cx, DrawableResources.rakutenreward_mission_ic_complete_green))
                // Once capped, the bar is forced full regardless of the reported progress.
                binding.rakutenrewardMissionProgress.progress = data.times

            } else {
                binding.rakutenrewardMissionIsCompleted.visibility=View.GONE
                binding.rakutenrewardMissionIsTry.visibility=View.VISIBLE
                binding.rakutenrewardMissionProgressTimes.visibility= View.VISIBLE
                binding.rakutenrewardMissionProgressComplete.setImageDrawable(ContextCompat.getDrawable(cx, DrawableResources.rakutenreward_mission_ic_incomplete))

            }

            // Set Mission Detail Data
            // Condition Text View
            if(!data.condition.isNullOrEmpty()) {
                // Each present note is formatted with the bullet string and appended with a
                // newline, so a non-empty notes ends in a trailing newline.
                binding.condition.text=cx.getString(StringResources.rakutenrewardsdk_bullet_point, data.condition)
                binding.condition.visibility= View.VISIBLE
                notes.append(binding.condition.text)
                notes.appendLine()
            } else {
                binding.condition.visibility=View.GONE
            }

            // Expiration Text View
            if(!data.till.isNullOrEmpty()) {
                binding.till.text=cx.getString(StringResources.rakutenrewardsdk_bullet_point, data.till)
                binding.till.visibility= View.VISIBLE
                notes.append(binding.till.text)
                notes.appendLine()
            } else {
                binding.till.visibility=View.GONE
            }

            // Additional Text View
            if(!data.ext["additional"].isNullOrEmpty()) {
                binding.addtional.text=cx.getString(StringResources.rakutenrewardsdk_bullet_point, data.ext["additional"])
                binding.addtional.visibility= View.VISIBLE
                notes.append(binding.addtional.text)
                notes.appendLine()
            } else {
                binding.addtional.visibility=View.GONE
            }

            // Event Listener
            binding.root.setOnClickListener {
                // Null name or instruction is passed as an empty string; notes is the text built
                // during this bind.
                listener.showMissionDetails(data.name?:"",data.instruction?:"", notes.toString())
            }
        }

    }

    /**
     * Replaces the remote string resources used by this adapter.
     */
    fun setRemoteResources(resources: HashMap<String,String>) {
        // Swaps the map reference only; rows already bound keep their text until they are rebound.
        remoteResources=resources
    }


    /**
     * Diff Callback for DiffUtils
     */
    class MissionDiffCallback: DiffUtil.ItemCallback<MissionData>() {

        /**
         * Rows sharing an actionCode count as the same item, so changes to their other fields are
         * treated as updates, not as remove plus insert.
         */
        override fun areItemsTheSame(oldItem: MissionData, newItem: MissionData): Boolean  {
            return haveSameAction(oldItem,newItem)
        }

        override fun areContentsTheSame(oldItem: MissionData, newItem: MissionData): Boolean {
            return haveSameContents(oldItem,newItem)
        }
        private fun haveSameAction(oldItem: MissionData, newItem: MissionData): Boolean {
            return oldItem.actionCode == newItem.actionCode
        }
        private fun haveSameContents(oldItem: MissionData, newItem: MissionData): Boolean {
            // Relies on MissionData's equals; any difference it detects triggers a rebind.
            return oldItem == newItem
        }
    }

    /**
     * Listener For Item Click Event trigger of the Adapter.
     */
    interface OnItemClickListener {
        /**
         * conditions is the bullet-formatted notes text, possibly empty.
         */
        fun showMissionDetails(title: String, description: String, conditions: String)
    }
}
