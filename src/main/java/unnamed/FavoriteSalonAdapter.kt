/*
 * Shows a user's favorite salons in a RecyclerView and keeps each row's checkbox state by shop id.
 * setUpdatedData seeds that state before the list is handed to updateItems. Each holder reads the
 * state when it binds, and writes it back through the view model's toggle callback when clicked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoritesViewModel

class FavoriteSalonAdapter(private val viewModel: SalonFavoritesViewModel)
    : BaseListAdapter<UserFavoriteShopsQuery.ShopList, RecyclerView.ViewHolder>() {

    /**
     * Maps shop id to its last known favorite state; rows whose id is missing keep their checkbox
     * untouched on bind.
     */
    val checkBoxMap : HashMap<String, Boolean> = HashMap<String, Boolean>()

    fun bindItem(holder: SalonViewHolder, position: Int) {
        holder.bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalonViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = FavoritesSalonItemBinding.inflate(inflater, parent, false)
        return SalonViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as SalonViewHolder, position)
    }

    override fun setUpdatedData(list: List<UserFavoriteShopsQuery.ShopList>?, keyword: String?, eventType: Int) {
        // Every shop in a new list starts as checked. This runs before updateItems so that rows
        // bound afterwards find an entry.
        list?.forEach {
            checkBoxMap[it.id] = true
        }

        updateItems(list, keyword, eventType)
    }

    inner class SalonViewHolder(private val binding: FavoritesSalonItemBinding):
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.checkBox.setOnClickListener(this)
        }

        fun bind(data: UserFavoriteShopsQuery.ShopList,
                 vm: SalonFavoritesViewModel?) {
            // Recycled holders need this restore, since a checkbox keeps the state of the row it
            // last showed.
            checkBoxMap[data.id]?.let {
                binding.checkBox.isChecked = it
            }
            binding.itemData = data
            binding.itemVM = vm
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val id = binding.itemData?.id
            val isChecked = (v as CheckBox).isChecked
            // This is the state stored before the click, while isChecked is the checkbox's new
            // state.
            val isChecking = checkBoxMap[id]
            // With no item id or no stored state, the click does not reach the view model, though
            // the checkbox still flips on screen.
            if (id != null && isChecking != null) {
                viewModel.onFavoriteToggled(isChecked, isChecking, id, {
                    // The map takes whatever state the view model reports back.
                    checkBoxMap[id] = it
                })
            }

        }
    }
}
