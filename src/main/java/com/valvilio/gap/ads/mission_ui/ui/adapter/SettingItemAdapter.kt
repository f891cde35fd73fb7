/*
 * Renders setting rows through an ArrayAdapter, each with a title looked up by key and a switch,
 * and reports every flip to the caller with the row's SettingType. Row views are reused: the
 * holder goes into the view tag on the first inflate and is read back when the view is recycled.
 */
package com.valvilio.gap.ads.mission_ui.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiSettingRowBinding
import com.valvilio.gap.ads.mission_ui.ui.adapter.item.SettingItem

class SettingItemAdapter(
    context: Context,
    textViewResourceId: Int,
    objects: List<SettingItem>,
    val onCheckedChangeListener: (settingType: SettingItem.SettingType, state: Boolean) -> Unit
) : ArrayAdapter<SettingItem>(context, textViewResourceId, objects) {

    /**
     * Starts empty, so titles resolve against an empty map until setRemoteResources runs; that
     * method does not refresh the list, so a new map shows only on rows drawn afterwards.
     */
    private var remoteResources: HashMap<String, String> = HashMap()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val vh: SettingViewHolder

        if (convertView == null) {
            val binding = RakutenrewardUiSettingRowBinding.inflate(
                LayoutInflater.from(context), parent, false)
            vh = SettingViewHolder(binding)
            view = binding.root
            view.tag = vh
        } else {
            view = convertView
            // A reused view always carries the holder stored at its inflate time.
            vh = view.tag as SettingViewHolder
        }

        getItem(position)?.let { item ->
            vh.binding.apply {
                rakutenrewardMoreTitle.text = getString(remoteResources, item.type.titleKey)
                // Clearing the listener before setting isChecked stops the recycled row's old
                // listener, tied to another item, from firing on this assignment.
                rakutenrewardSettingswitch.setOnCheckedChangeListener(null)
                // Each redraw shows the item's fixed initialState, not a state the user toggled
                // earlier.
                rakutenrewardSettingswitch.isChecked = item.initialState
                rakutenrewardSettingswitch.setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChangeListener(item.type, isChecked)
                }
            }
        }
        return view
    }

    fun setRemoteResources(remoteResources: HashMap<String, String>) {
        this.remoteResources = remoteResources
    }

    inner class SettingViewHolder(val binding: RakutenrewardUiSettingRowBinding)
}
