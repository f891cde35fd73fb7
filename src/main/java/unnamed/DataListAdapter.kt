/*
 * Shows a list of Shop1 items in a RecyclerView through data-bound item views. onCreateViewHolder
 * inflates an ItemImageBinding for each holder. onBindViewHolder casts the holder and passes it
 * through bindItem to DataViewHolder.bind, which loads the item, the view model, the first access
 * entry and the image URL into the binding. setList replaces listData, which the count and binding
 * steps both read.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.SalonTopQuery.Shop1

/**
 * [ObservableListAdapter]extended class for [SalonTopQuery.Shop1] (a sister salon)
 *
 */
class DataListAdapter(
    private val viewModel: SalonTopViewModel
) : ObservableListAdapter<Shop1>() {

    inner class DataViewHolder(
        val binding: ItemImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Shop1, viewModel: SalonTopViewModel) {
            val sisterShopFragment = data.sisterShopFragment
            val accessList = sisterShopFragment.access as List<String?>?
            val access = accessList?.firstOrNull() ?: ""
            // A null image URL becomes "", so the binding never receives null here.
            val url = (sisterShopFragment.imageUrl ?: "")
            binding.data = data
            binding.viewModel = viewModel
            binding.imageUrl = url
            binding.access = access
            // Applies the binding at once, so a recycled row shows the new values before it is
            // drawn.
            binding.executePendingBindings()
        }

    }

    fun bindItem(holder: DataViewHolder, position: Int) {
        val item = listData[position]
        holder.bind(item, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemImageBinding.inflate(layoutInflater, parent, false)
        return DataViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Returns the incoming value unchanged, so the type matches the number passed in.
     */
    override fun getItemViewType(viewType: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder above. Any other holder type
        // would throw ClassCastException.
        bindItem(holder as DataViewHolder, position)
    }

    override fun setList(data: List<Shop1>) {
        this.listData = data
    }

}
