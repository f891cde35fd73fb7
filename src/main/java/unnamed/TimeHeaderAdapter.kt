package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The time column beside the free-slot grid: one row a time, as high as a slot.
 */
class TimeHeaderAdapter(private val viewModel: ReservationSlotViewModel) : ObservableListAdapter<String>() {

    override fun setList(data: List<String>) {
        setListData(data)
    }

    fun clearItems() {
        setListData(emptyList())
    }

    override fun getItemCount(): Int = listData.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StringItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams.height = viewModel.calendarSlotHeight
        return TimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as TimeViewHolder).binding
        binding.setItemData(listData[position])
        binding.executePendingBindings()
    }

    class TimeViewHolder(val binding: StringItemBinding) : RecyclerView.ViewHolder(binding.root)
}
