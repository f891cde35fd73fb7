/*
 * Shows a row of reservation time slots in a RecyclerView, with each cell's size and data coming
 * from the shared ReservationSlotViewModel. setList swaps the backing list but does not notify the
 * adapter itself. onBindViewHolder casts the holder and delegates to bindViewHolder, which passes
 * the slot, the adapter's fixed date string and the position to SlotViewHolder.bind. The position
 * also indexes the view model's rsvTimeHeaderList, so that list needs at least as many entries as
 * the slot list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class CalendarSlotAdapter(
    private val viewModel: ReservationSlotViewModel,
    private val strDate: String
) : ObservableListAdapter<JsonValue.TimeSlot?>() {

    override fun setList(data: List<JsonValue.TimeSlot?>) {
        listData = data
    }

    /**
     * The id is the position, so a slot that moves to another index gets a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder only creates SlotViewHolder instances.
        bindViewHolder(holder as SlotViewHolder, position)
    }

    fun bindViewHolder(holder: SlotViewHolder, i: Int) {
        holder.bind(listData[i], strDate, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val binding = ImageSlotBinding.inflate(LayoutInflater.from(context), parent, false)
        return SlotViewHolder(binding, viewModel)
    }

    inner class SlotViewHolder(
        private val binding: ImageSlotBinding,
        private val viewModel: ReservationSlotViewModel
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        init {
            // The size is applied once, when the holder is created, so later changes to
            // calendarSlotWidth or calendarSlotHeight only reach holders created afterwards.
            binding.root.layoutParams.width = viewModel.calendarSlotWidth
            binding.root.layoutParams.height = viewModel.calendarSlotHeight
        }

        fun bind(model: JsonValue.TimeSlot?, strDate: String, position: Int) {
            binding.run {
                this.viewModel = this@SlotViewHolder.viewModel
                this.isSalonTopScreenSlot = false
                this.date = strDate
                this.timeLabel = this@SlotViewHolder.viewModel.rsvTimeHeaderList[position]
                // A null slot binds an empty time and a null status, while the header label still
                // comes from the position.
                this.time = model?.time ?: ""
                this.status = model?.status
                executePendingBindings()
            }
        }
    }
}
