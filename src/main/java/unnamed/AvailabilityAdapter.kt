package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

/**
 * The salon top's week of free slots when no start time was chosen: one column a day, its date
 * over the day's status (layout_salon_top_details_slot_status_item). Each column is one slot
 * width wide; a tap opens the slot grid.
 */
class AvailabilityAdapter(
    private val salonTopViewModel: SalonTopViewModel,
    private val calendar: Calendar
) : ObservableListAdapter<SlotAvailability.Availability>() {

    override fun setList(data: List<SlotAvailability.Availability>) {
        setListData(data)
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (salonTopViewModel.topSlotWidth > 0) {
            binding.root.layoutParams.width = salonTopViewModel.topSlotWidth
        }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val day = listData[position].timeSlotAvailabilityFragment
        (holder as Holder).binding.apply {
            setViewModel(salonTopViewModel)
            setCalendar(calendar)
            setDate(day?.date?.toString())
            setStatus(day?.status)
            executePendingBindings()
        }
    }

    class Holder(val binding: CalendarDayBinding) : RecyclerView.ViewHolder(binding.root)
}
