/*
 * A RecyclerView adapter that shows menu categories as rows and binds each row to its own new
 * CategoryFilterViewModel. The row's enabled flag starts from whether the shared viewModel's
 * menuSelectedFilterList has the category code as a key. Tapping a selectable row flips that flag
 * and passes the new state to the shared view model. Rows come from setList and are cleared by
 * refresh.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MenuFilterAdapter(val viewModel: CategoryFilterViewModel) :
    ObservableListAdapter<SalonMenuFilterQuery.MenuCategory>() {

    companion object {
        fun onRowClick(
            data: SalonMenuFilterQuery.MenuCategory,
            filterViewModel: CategoryFilterViewModel,
            adapter: MenuFilterAdapter,
            view: View
        ) {
            // Taps on rows that are not selectable change nothing.
            if (data.isSelectable) {
                // The new value is the inverse of the row's flag, so false becomes true. The same
                // value is stored on the row and sent to the shared view model.
                val newSelection = !filterViewModel.filterEnabled.get()
                filterViewModel.filterEnabled.set(newSelection)
                adapter.viewModel.updateFilterSelection(
                    filterViewModel.menuFilterCategory.get(),
                    newSelection
                )
            }
        }
    }

    fun refresh() {
        this.clearListData()
    }

    override fun getItemCount(): Int = listData.size

    /**
     * Ids follow the position rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused at the position it was made
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun setList(data: List<SalonMenuFilterQuery.MenuCategory>) {
        this.setListData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = ViewModelBinding4.inflate(layoutInflater, parent, false)
        return FilterViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as FilterViewHolder, position)
    }

    fun bindItem(holder: FilterViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    inner class FilterViewHolder(val binding: ViewModelBinding4) :
        BaseViewHolder(binding.root) {
        fun bind(data: SalonMenuFilterQuery.MenuCategory) {
            // A new row model is built on every bind. Its flag is always read again from the
            // shared map.
            val filterViewModel = CategoryFilterViewModel().apply {
                setData(data)
                filterEnabled.set(viewModel.menuSelectedFilterList.containsKey(data.code))
            }
            binding.root.setOnClickListener {
                onRowClick(data, filterViewModel, this@MenuFilterAdapter, it)
            }
            binding.viewModel = filterViewModel
            binding.executePendingBindings()
        }
    }
}
