/*
 * Shows a list of point entries in a RecyclerView, one row per entry with its formatted amount, a
 * label chosen by that amount, and a month. submitData swaps in both the entries and the label
 * lookup map in one call and then redraws every row. Each row's bind reads that map from the
 * adapter, so submitData must run before any row is bound.
 */
package com.valvilio.gap.ads.mission_ui.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.gap.ads.mission_core.data.RakutenRewardPoint
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiPointhistoryRowBinding
import com.valvilio.gap.ads.mission_ui.ui.utils.ViewUtils

class PointHistoryAdapter : RecyclerView.Adapter<PointHistoryAdapter.PointHistoryViewHolder>() {

    private val items = mutableListOf<RakutenRewardPoint>()
    /**
     * Set only by submitData, so binding a row before the first submitData call throws because
     * this lateinit is still unset.
     */
    private lateinit var remoteResources: HashMap<String, String>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHistoryViewHolder {
        val binding = RakutenrewardUiPointhistoryRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return PointHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointHistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun submitData(remoteResources: HashMap<String, String>, data: List<RakutenRewardPoint>) {
        this.remoteResources = remoteResources
        items.clear()
        items.addAll(data)
        // The list is replaced wholesale rather than diffed, so every row is flagged as changed.
        notifyDataSetChanged()
    }

    inner class PointHistoryViewHolder(
        val binding: RakutenrewardUiPointhistoryRowBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RakutenRewardPoint) {
            binding.rakutenrewardPointhistoryPoint.text = ViewUtils.formatNumber(item.point)
            val pointTitle = binding.rakutenrewardPointhistoryPointtitle
            // The label text depends on the point value and uses the map passed in by the latest
            // submitData.
            ViewUtils.setPointLabel(pointTitle, remoteResources, item.point)
            binding.rakutenrewardPointhistoryMonth.text = formatMonth(item.pointdate)
        }

        // Turns a "yyyyMM" string into "yyyy/MM"; anything else gives an empty string
        private fun formatMonth(input: String): String {
            // Exactly six characters keeps both substrings below in range; a five- or
            // seven-character input returns empty instead of throwing or being cut short.
            if (input.length != 6) return ""

            val year = input.substring(0, 4)
            val month = input.substring(4, 6)
            return "%s/%s".format(year, month)
        }
    }
}
