/*
 * Shows favorite nail items in a list, binding each row's data and the shared view model through a
 * generated binding. checkBoxMap, keyed by nailId, holds each row's checkbox state. Each new page
 * sets every entry in it to true, binding reads it, and a click passes it to the view model, whose
 * callback writes the result back.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import unnamed.UserFavoriteNailsQuery.NailList
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.FavoriteNailViewModel

class NailFavoritesAdapter(private val viewModel: FavoriteNailViewModel) :
    BaseListAdapter<NailList, RecyclerView.ViewHolder>() {
    /**
     * Kept outside the view holders, so a row's checked state survives view recycling while
     * scrolling.
     */
    val checkBoxMap = HashMap<Int, Boolean>()

    fun bindItem(
        holder: NailViewHolder,
        position: Int
    ) {
        val nailItem = items[position]
        holder.bind(nailItem, viewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NailViewHolder {
        val listItemBinding = NailFavoriteItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return NailViewHolder(listItemBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        bindItem(holder as NailViewHolder, position)
    }

    override fun setUpdatedData(
        list: List<NailList>?,
        accessToken: String?,
        page: Int
    ) {
        // Every item in a freshly loaded favorites page starts out checked
        list?.forEach { nailItem ->
            checkBoxMap[nailItem.nailId] = true
        }
        updateData(list, accessToken, page)
    }

    inner class NailViewHolder(
        private val binding: NailFavoriteItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.favoriteCheckBox.setOnClickListener(this)
        }

        fun bind(data: NailList, viewModel: FavoriteNailViewModel) {
            // With no entry for this id, the checkbox state is left unchanged.
            val bool = checkBoxMap[data.nailId]
            bool?.let { binding.favoriteCheckBox.isChecked = it }
            binding.itemData = data
            binding.itemVM = viewModel
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            val data = binding.itemData
            val shopId = data?.shopId
            val nailId = data?.nailId
            val bool = checkBoxMap[data?.nailId]
            val isChecked = (view as CheckBox).isChecked
            // Nothing is sent unless the row has data and a stored state. isChecked is the box's
            // state after the click, and bool is the stored state from before it.
            if (bool != null && shopId != null && nailId != null) {
                // The callback stores the view model's result as the new state for this nailId.
                viewModel.onFavoriteToggled(
                    isChecked,
                    bool,
                    shopId,
                    nailId
                ) { isFavorite ->
                    checkBoxMap[data!!.nailId] = isFavorite
                }
            }
        }
    }
}
