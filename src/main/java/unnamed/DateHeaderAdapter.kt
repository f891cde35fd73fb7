package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

/**
 * The date row above the free-slot grid: one header cell a day, as wide as a slot column.
 */
class DateHeaderAdapter(
    private val viewModel: ReservationSlotViewModel,
    private val calendar: Calendar
) : ObservableListAdapter<SlotAvailability.Availability>() {

    override fun setList(data: List<SlotAvailability.Availability>) {
        setListData(data)
    }

    fun clearItems() {
        setListData(emptyList())
    }

    override fun getItemCount(): Int = listData.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams.width = viewModel.calendarSlotWidth
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as HeaderViewHolder).binding
        binding.setCalendar(calendar)
        binding.setIsSalonTopScreenSlot(false)
        binding.setDate(listData[position].timeSlotAvailabilityFragment.date.toString())
        binding.executePendingBindings()
    }

    class HeaderViewHolder(val binding: CalendarBinding) : RecyclerView.ViewHolder(binding.root)
}
