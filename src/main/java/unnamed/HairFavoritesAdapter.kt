/*
 * Shows favorite hair items as checkbox rows and passes checkbox taps to the view model. The
 * adapter and every holder share checkBoxMap, which is keyed by item id. New data marks each
 * incoming id true, bind restores a row's checked state from the map, and a click hands the stored
 * state and the new state to onFavoriteToggled, whose callback writes the result back into the
 * map.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteViewModel

class HairFavoritesAdapter(private val viewModel: HairFavoriteViewModel) :
    BaseListAdapter<UserFavoriteHairsQuery.HairList, HairFavoritesAdapter.ItemViewHolder>() {

    val checkBoxMap = HashMap<Int, Boolean>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = FavoritesHairItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun setUpdatedData(
        items: List<UserFavoriteHairsQuery.HairList>?,
        fetchId: String?,
        totalHitCount: Int
    ) {
        // A null list adds nothing, and ids already in the map are reset to true.
        items?.forEach {
            checkBoxMap[it.id] = true
        }

        super.updateData(items, fetchId, totalHitCount)
    }

    inner class ItemViewHolder(val binding: FavoritesHairItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.checkBox.setOnClickListener(this)
        }

        fun bind(data: UserFavoriteHairsQuery.HairList, viewModel: HairFavoriteViewModel) {
            // Only ids present in the map change the checkbox; for any other id it keeps its
            // current state.
            checkBoxMap[data.id]?.let {
                binding.checkBox.isChecked = it
            }

            binding.itemData = data
            binding.itemVM = viewModel
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val data = binding.itemData
            val shopId = data?.shopId
            val hairId = data?.id
            val isFavorite = hairId?.let { checkBoxMap[it] }
            val selected = (v as CheckBox).isChecked

            // A tap is ignored unless the row has item data with a shop id and an id, and the map
            // holds a state for that id.
            if (isFavorite != null && shopId != null && hairId != null) {
                viewModel.onFavoriteToggled(selected, isFavorite, shopId, hairId) {
                    checkBoxMap[hairId] = it
                }
            }
        }
    }
}
