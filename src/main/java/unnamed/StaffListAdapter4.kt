/*
 * RecyclerView adapter that shows StaffData.Staff2 items as data-bound ItemStaffBinding rows. Each
 * row is bound to its item and to the shared SalonTopViewModel.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StaffListAdapter4(private val viewModel: SalonTopViewModel) :
    ObservableListAdapter<StaffData.Staff2>() {

    override fun getItemCount(): Int = listData.size

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder =
        StaffViewHolder(ItemStaffBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as StaffViewHolder, position)
    }

    fun bindItem(holder: StaffViewHolder, position: Int) {
        holder.bind(listData[position], viewModel)
    }

    override fun setList(data: List<StaffData.Staff2>) {
        // Only the listData reference is replaced; getItemCount and bindItem read the new list on
        // their next call.
        listData = data
    }

    inner class StaffViewHolder(

        val binding: ItemStaffBinding

    ) : RecyclerView.ViewHolder(binding.root) {

        init {

            // Overrides the inflated root's layout params so each row wraps its content in both
            // directions.
            binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        }


        fun bind(data: StaffData.Staff2, viewModel: SalonTopViewModel) {

            binding.staffs = data
            binding.viewModel = viewModel

            // Applies the new binding variables at once, so the row shows this item before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
