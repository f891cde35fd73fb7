/*
 * RecyclerView adapter that shows each SalonTopQuery.Image from listData in a data-bound row. The
 * row gets the image and the shared SalonTopViewModel. ItemViewHolder inflates, sizes and binds
 * each row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView

class ReviewListAdapter(val viewModel: SalonTopViewModel): ObservableListAdapter<SalonTopQuery.Image>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ViewModelBinding5.inflate(
            LayoutInflater.from(context),
            parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(listData[position], viewModel)
    }

    override fun setList(data: List<SalonTopQuery.Image>) {
        listData = data
    }

    inner class ItemViewHolder(val binding: ViewModelBinding5) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Both dimensions are forced to MATCH_PARENT on the inflated root.
            binding.root.layoutParams.width = MATCH_PARENT
            binding.root.layoutParams.height = MATCH_PARENT
        }
        fun bind(data: SalonTopQuery.Image, viewModel: SalonTopViewModel) {
            binding.data = data
            binding.viewModel = viewModel
            // Applies the new bindings at once rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
