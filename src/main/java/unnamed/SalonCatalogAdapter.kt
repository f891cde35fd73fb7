/*
 * RecyclerView adapter that shows catalog items with a favourite checkbox each. Its holders read
 * the shared view model for favourite counts, limits and the toggle call. A per-id map remembers
 * favourite states: the first bind seeds it from the item's data, and the view model's toggle
 * callback updates it, so the checkbox keeps its last state on rebinds.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.ui.salontop.cataloglist.SalonCatalogListFragment
import unnamed.SalonCatalogListQuery.Catalog

class SalonCatalogAdapter(private val viewModel: SalonTopViewModel) :
    ObservableListAdapter<Catalog>() {

    /**
     * Entries stay in the map across binds, and refresh() does not remove them.
     */
    private val favoriteStates = HashMap<String, Boolean>() // <id, isFavorite>

    fun refresh() = this.clearListData()

    fun bindItem(holder: CatalogViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int = listData.size

    /**
     * Each position gets its own view type, so RecyclerView never reuses one position's view for
     * another.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        return CatalogViewHolder(CatalogItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun replaceItems(updatedData: List<Catalog>) {
        this.appendItems(updatedData)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem((holder as CatalogViewHolder), position)
    }

    override fun setList(data: List<Catalog>) {
        listData = data
    }

    inner class CatalogViewHolder(val binding: CatalogItemBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        init {
            binding.checkBox.setOnClickListener(this)
        }

        fun bind(item: Catalog?) {
            binding.catalogItem = item
            binding.viewModel = viewModel

            item?.favoriteInfo?.let { info ->
                val id = item.catalogId
                when {
                    // A stored state overrides info.isFavorite. If the map holds true but the item
                    // says false, the checkbox shows checked.
                    favoriteStates.containsKey(id) -> {
                        favoriteStates[id]?.let { binding.checkBox.isChecked = it }
                    }
                    else -> {
                        favoriteStates[id] = info.isFavorite
                        binding.checkBox.isChecked = info.isFavorite
                    }
                }
            }

            binding.executePendingBindings()

            // Together with one view type per position, this keeps each holder tied to its item
            // instead of being recycled.
            setIsRecyclable(false)
        }

        override fun onClick(view: View?) {
            val checkBox = view as CheckBox
            // The checkbox has already toggled when the click listener runs, so this is the new
            // state.
            val isFavorite = checkBox.isChecked
            val shopId = (viewModel.shopId.get()).toString()
            val id = binding.catalogItem?.catalogId
            // This is the state before this click, or null if the item was never bound with
            // favoriteInfo.
            val isFavoriteFromRemote = favoriteStates[id]

            // Undo the check when the genre's favourites limit is already reached
            when(viewModel.shopGenre) {
                // With 100 hair favourites, checking is undone and the dialog shows. Unchecking
                // always passes because isFavorite is false.
                ShopGenre.HAIR -> if (viewModel.catalogHairFavoritesCount >= 100 && isFavorite) {
                    checkBox.isChecked = false
                    viewModel.showFavoriteLimitDialog(2)
                    return
                }
                ShopGenre.NAIL -> if (viewModel.catalogNailFavoritesCount >= 200 && isFavorite) {
                    checkBox.isChecked = false
                    viewModel.showFavoriteLimitDialog(2)
                    return
                }
                else -> {}
            }

            // Update the count of favourite catalogs
            viewModel.setCatalogFavoriteCount(isFavorite, viewModel.shopGenre)

            if (id != null && isFavoriteFromRemote != null) {
                viewModel.toggleCatalogFavorite(isFavorite, isFavoriteFromRemote, shopId, id, SalonCatalogListFragment.TAG_SALON_CATALOG_LIST_SCREEN) { isFavorite ->
                    favoriteStates[id] = isFavorite as Boolean
                }
            }
        }
    }
}
