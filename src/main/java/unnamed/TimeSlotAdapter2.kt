package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The salon top's time slots of the chosen day when a start time was chosen: one cell per slot
 * (layout_salon_top_reservation_slot_cell_item). A tap on a free slot starts a reservation at
 * that date and time; a phone-only slot calls the salon.
 */
class TimeSlotAdapter2(private val salonTopViewModel: SalonTopViewModel) : ObservableListAdapter<JsonValue.TimeSlot>() {

    override fun setList(data: List<JsonValue.TimeSlot>) {
        setListData(data)
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<LinearSlotBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_salon_top_reservation_slot_cell_item,
            parent,
            false
        )
        if (salonTopViewModel.topSlotWidth > 0) {
            binding.root.layoutParams.width = salonTopViewModel.topSlotWidth
        }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val slot = listData[position]
        (holder as Holder).binding.apply {
            setViewModel(salonTopViewModel)
            setIsSalonTopScreenSlot(false)
            setDate(salonTopViewModel.topStartDate)
            setTime(slot.time)
            setTimeLabel(slot.time)
            setStatus(slot.status)
            executePendingBindings()
        }
    }

    class Holder(val binding: LinearSlotBinding) : RecyclerView.ViewHolder(binding.root)
}
