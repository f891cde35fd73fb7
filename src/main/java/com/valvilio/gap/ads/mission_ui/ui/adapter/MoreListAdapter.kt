/*
 * Shows a fixed list of setting entries as RecyclerView rows and hands each row tap to the
 * supplied callback. Each row shows an icon and a title that is looked up by the item's key in a
 * map of remote strings. That map starts empty, is read each time a row is bound, and can be
 * replaced as a whole through setRemoteResources.
 */
package com.valvilio.gap.ads.mission_ui.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiMorelistRowBinding
import com.valvilio.gap.ads.mission_ui.ui.adapter.item.SettingItemType
import java.util.HashMap

class MoreListAdapter(
    private val items: List<SettingItemType>,
    private val itemClickListener: (SettingItemType) -> Unit
) : RecyclerView.Adapter<MoreListAdapter.MoreViewHolder>() {

    /**
     * Replaced rather than merged by setRemoteResources, and read only when a row is bound.
     */
    private var remoteResources = hashMapOf<String, String>()

    fun bindItem(holder: MoreViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        binding.rakutenrewardMoreTitle.text = getString(
            remoteResources,
            item.titleKey
        )

        binding.rakutenrewardMoreButton.setImageResource(item.iconRes)

        // The listener is set again on every bind, so a recycled row reports the item at its new
        // position.
        binding.root.setOnClickListener {
            itemClickListener(item)
        }
    }

    inner class MoreViewHolder(val binding: RakutenrewardUiMorelistRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        val binding =
            RakutenrewardUiMorelistRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MoreViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Nothing is notified here, so rows that are already bound keep their title until they are
     * bound again.
     */
    fun setRemoteResources(resources: HashMap<String, String>) {
        remoteResources = resources
    }
}
