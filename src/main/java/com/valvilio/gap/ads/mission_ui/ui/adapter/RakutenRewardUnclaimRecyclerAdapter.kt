/*
 * Shows the unclaimed-achievement tab as a single list in which the header, the sort toggle, the
 * empty or error panel and the achievement rows are all MissionAchievementData items, told apart
 * by their action string. submitWithSort and showError build the whole list, with synthetic items
 * in front, and hand it to ListAdapter, which diffs it against the previous list. getItemViewType
 * maps each action to a holder type and bindItem casts the holder to match, so the two mappings
 * must stay in step. Claim taps and sort toggles leave through OnItemClickListener, and all text
 * comes from the remote string map.
 */
package com.valvilio.gap.ads.mission_ui.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.helpers.DateHelper
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_ui.DrawableResources
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiUnclaimHeaderBinding
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiUnclaimInfoBinding
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiUnclaimRowBinding
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiUnclaimSortBinding
import com.valvilio.gap.ads.mission_ui.ui.fragment.tab.RakutenRewardUnclaimFragment
import com.valvilio.gap.ads.mission_ui.ui.fragment.tab.RakutenRewardUnclaimFragment.SortOrder
import com.valvilio.gap.ads.mission_ui.ui.utils.ImageRepo
import com.valvilio.gap.ads.mission_ui.ui.utils.setNullableText
import com.valvilio.gap.ads.mission_ui.ui.utils.setPointLabel
import unnamed.DebugLog
import java.util.Locale

class RakutenRewardUnclaimRecyclerAdapter(private val listener: OnItemClickListener) :
    ListAdapter<MissionAchievementData, RakutenRewardUnclaimRecyclerAdapter.BaseHolder>(
        UnclaimDiffCallback()
    ) {

    /**
     * Read when header and info holders are created and when rows are bound. SortHolder keeps the
     * map instance it was created with, so a later setRemoteResources does not reach existing sort
     * holders.
     */
    private var remoteResources = hashMapOf<String, String>()

    /**
     * Set by showError and cleared by submitWithSort. Every info bind reads it, and an error
     * takes precedence over the empty message.
     */
    private var errorShown: Boolean = false

    companion object {
        private const val TAG = "UnclaimList"

        // View types, derived from the item's action
        private const val TYPE_HEADER = 1
        private const val TYPE_INFO = 2
        private const val TYPE_SORT = 3
        private const val TYPE_ROW = 4
    }

    /**
     * Synthetic items have no date, so the header and sort items are matched by action alone,
     * while other pairs also need equal achievedDate. Example: old "info" against new "info" takes
     * the else branch and matches, and an old row against a new "info" falls to action-only
     * comparison and does not match.
     */
    class UnclaimDiffCallback : DiffUtil.ItemCallback<MissionAchievementData>() {
        override fun areItemsTheSame(
            oldItem: MissionAchievementData,
            newItem: MissionAchievementData
        ): Boolean {
            val oldAction: String = oldItem.action ?: ""
            val newAction: String = newItem.action ?: ""
            return if (oldAction != "header" && oldAction != "sort"
                && newAction != "info"
            ) {
                (oldAction == newAction && oldItem.achievedDate == newItem.achievedDate)
            } else {
                oldAction == newAction
            }
        }

        /**
         * Depends on MissionAchievementData's equals; when it reports a difference, ListAdapter
         * rebinds the existing holder instead of treating the entry as a new item.
         */
        override fun areContentsTheSame(
            oldItem: MissionAchievementData,
            newItem: MissionAchievementData
        ): Boolean = oldItem == newItem
    }

    /**
     * claimPoint receives the tapped row's own data object; sortList receives the order to switch
     * to, not the one currently shown.
     */
    interface OnItemClickListener {
        fun claimPoint(data: MissionAchievementData)
        fun sortList(order: RakutenRewardUnclaimFragment.SortOrder)
    }

    /**
     * Builds synthetic entries: action chooses the view type, and name carries the payload, which
     * is the sort order name for "sort" or "isEmpty"/"isError" for "info".
     */
    private fun createAchievement(action: String, name: String): MissionAchievementData {
        return MissionAchievementData(
            name = name,
            iconurl = null,
            point = null,
            action = action,
            changesflg = false,
            achievedDate = null,
            achievegroup = null,
            reason = null,
            instruction = null
        )
    }

    /**
     * Until the first submitWithSort or showError, the list holds only the header.
     */
    init {
        submitList(listOf(createAchievement("header", "")))
    }

    abstract inner class BaseHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderHolder(binding: RakutenrewardUiUnclaimHeaderBinding) :
        BaseHolder(binding.root)

    inner class InfoHolder(private val binding: RakutenrewardUiUnclaimInfoBinding) :
        BaseHolder(binding.root) {
        /**
         * The error takes precedence: when both flags are true, the empty message is hidden and
         * only the error shows; when both are false, both panels are gone.
         */
        fun updateVisibility(isErrorShown: Boolean, isEmpty: Boolean) {
            binding.rakutenrewardInfoMessage.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.rakutenrewardErrorMessage.root.visibility = if (isErrorShown) View.VISIBLE else View.GONE
            if (isErrorShown) {
                binding.rakutenrewardInfoMessage.root.visibility = View.GONE
                binding.rakutenrewardErrorMessage.root.visibility = View.VISIBLE
            }
        }
    }

    inner class SortHolder(
        private val binding: RakutenrewardUiUnclaimSortBinding,
        private val remoteResources: HashMap<String, String>
    ) : BaseHolder(binding.root) {
        /**
         * The label and icon describe the order named in sort, and the click asks for the other
         * one. Example: "SORT_OLD" shows the old-order text and icon, and a tap sends SORT_NEW.
         */
        fun bindSort(sort: String) {
            var newSort: RakutenRewardUnclaimFragment.SortOrder =
                RakutenRewardUnclaimFragment.SortOrder.SORT_OLD
            // If valueOf throws for an unknown name, the finally block still installs the listener
            // with newSort left at SORT_OLD, and the exception then leaves bindSort.
            try {
                newSort = RakutenRewardUnclaimFragment.SortOrder.valueOf(sort)
                when (newSort) {
                    RakutenRewardUnclaimFragment.SortOrder.SORT_OLD -> {
                        newSort = RakutenRewardUnclaimFragment.SortOrder.SORT_NEW
                        setSortUi(
                            getString(remoteResources, "portal_unclaimed_sort_old"),
                            DrawableResources.rakutenreward_ic_sort_old
                        )
                    }

                    RakutenRewardUnclaimFragment.SortOrder.SORT_NEW -> {
                        newSort = RakutenRewardUnclaimFragment.SortOrder.SORT_OLD
                        setSortUi(
                            getString(remoteResources, "portal_unclaimed_sort_new"),
                            DrawableResources.rakutenreward_ic_sort_new
                        )
                    }
                }

            } finally {
                // Clicking requests the opposite of the currently shown order
                binding.root.setOnClickListener {
                    listener.sortList(newSort)
                }
            }

        }

        /**
         * Puts the icon at the end side (the right in left-to-right layouts) and clears the other
         * three positions.
         */
        private fun setSortUi(text: String, @DrawableRes compoundDrawError: Int) {
            binding.rakutenrewardUnclaimSort.apply {
                this.setText(text)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    compoundDrawError,
                    0
                )
            }
        }

    }

    inner class RowHolder(private val binding: RakutenrewardUiUnclaimRowBinding) :
        BaseHolder(binding.root) {
        fun bind(data: MissionAchievementData) {
            val context: Context = binding.root.context
            // Blank or null URLs skip loading; otherwise the image is set whenever ImageRepo's
            // callback delivers the drawable.
            data.iconurl?.let { icon ->
                if (icon.isNotEmpty()) {
                    binding.rakutenrewardUnclaimimage.loadImage(icon, context)
                }
            }
            binding.rakutenrewardUnclaimTitle.setNullableText(data.name)
            binding.rakutenrewardUnclaimInstruction.setNullableText(data.instruction)

            // A null achievedDate leaves the date view as it was.
            data.achievedDate?.let {
                val date = DateHelper.createYYYYMMDDSlash(it)
                binding.rakutenrewardUnclaimDate.text = date
            }

            // Locale.ENGLISH with %,d groups digits with commas, so 12345 becomes "12,345".
            val points: String =
                String.format(Locale.ENGLISH, "%,d", data.point)
            binding.rakutenrewardClaimpoint.text = points
            binding.rakutenrewardClaimbutton.setOnClickListener {
                listener.claimPoint(data)
            }
            binding.rakutenrewardClaimbutton.text =
                getString(remoteResources, "portal_unclaimed_claim_button")
            binding.rakutenrewardUnclaimDateLabel.text =
                getString(remoteResources, "portal_unclaimed_achieved_date")
            // A null point is passed to the label helper as 0.
            binding.rakutenrewardClaimpointLabel.setPointLabel(remoteResources, data.point ?: 0)
        }
    }

    /**
     * Header and info texts are fixed here from the map present at creation. Any view type not
     * listed gets a row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        DebugLog.logInfo(TAG, "Create View: viewType [$viewType]")
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = RakutenrewardUiUnclaimHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.rakutenrewardsdkTabUnclaimDescription.text =
                    getString(remoteResources, "portal_unclaimed_description")
                HeaderHolder(binding)
            }
            TYPE_SORT -> {
                val binding = RakutenrewardUiUnclaimSortBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SortHolder(binding, remoteResources)
            }

            TYPE_INFO -> {
                val binding = RakutenrewardUiUnclaimInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.infoText = getString(remoteResources, "portal_unclaimed_no_unclaim")
                binding.errorText = getString(remoteResources, "portal_unclaimed_connection_error")
                InfoHolder(binding)
            }
            else -> {
                val binding = RakutenrewardUiUnclaimRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RowHolder(binding)
            }
        }
    }

    /**
     * Any action other than the three markers, including null, is an achievement row.
     */
    override fun getItemViewType(position: Int): Int {
        val item: MissionAchievementData = getItem(position)
        return when (item.action) {
            "header" -> TYPE_HEADER
            "info" -> TYPE_INFO
            "sort" -> TYPE_SORT
            else -> TYPE_ROW
        }
    }

    /**
     * Clears the error flag and rebuilds the list. A null or empty list gives [header, info
     * "isEmpty"]. Otherwise the result is the header, a sort item holding sortOrder's name, then
     * the given items in their given order. The items are not sorted here. Example: three items
     * with SORT_NEW give [header, sort "SORT_NEW", a1, a2, a3].
     */
    fun submitWithSort(list: List<MissionAchievementData>?, sortOrder: SortOrder) {
        errorShown = false
        val newList = mutableListOf(createAchievement("header", ""))
        if (list.isNullOrEmpty()) {
            newList.add(createAchievement("info", "isEmpty"))
        } else {
            newList.add(
                createAchievement(
                    "sort",
                    sortOrder.name
                )
            )
            newList.addAll(list)
        }
        submitList(newList)
    }

    /**
     * The flag, not the "isError" name, makes the info holder show the error panel. The flag stays
     * set until the next submitWithSort.
     */
    fun showError() {
        errorShown = true
        val newList = listOf(
            createAchievement("header", ""),
            createAchievement("info", "isError")
        )
        submitList(newList)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * The type is worked out again from the item, so each cast matches the holder created for that
     * type. Header holders are not bound. The empty panel shows only when the info item's name is
     * "isEmpty".
     */
    fun bindItem(holder: BaseHolder, pos: Int) {
        DebugLog.logInfo(TAG, "BindView pos [$pos]")
        val data = getItem(pos)
        val type = getItemViewType(pos)
        when (type) {
            TYPE_SORT -> (holder as SortHolder).bindSort(data.name ?: "")
            TYPE_ROW -> (holder as RowHolder).bind(data)
            TYPE_INFO -> (holder as InfoHolder).updateVisibility(errorShown, data.name == "isEmpty")
        }
    }

    /**
     * Holders created or bound later use the new map; nothing is redrawn here.
     */
    fun setRemoteResources(resources: HashMap<String, String>) {
        remoteResources = resources
    }

    /**
     * Loads through ImageRepo and sets the drawable on this view when the callback fires.
     */
    private fun ImageView.loadImage(url: String, context: Context) {
        ImageRepo.loadImage(context, url, { drawable ->
            setImageDrawable(drawable)
        })
    }

}
