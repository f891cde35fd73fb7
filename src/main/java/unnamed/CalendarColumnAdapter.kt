/*
 * Shows a list of calendar columns, one per availability, and gives each column its own nested
 * list of time slots. On every bind, a column builds a new CalendarSlotAdapter whose rows follow
 * the view model's header times, so rows line up across columns. Column widths come from the view
 * model's calendarSlotWidth. setList replaces the data and refreshSlots clears it, both through
 * the base list adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Adapter for the RSv calendar view; each item holds the slot list of one availability.
 *
 * @property viewModel viewModel which provides the time header list and the slot width.
 */
internal class CalendarColumnAdapter(
    private val viewModel: ReservationSlotViewModel
) : ObservableListAdapter<SlotAvailability.Availability>() {

    companion object {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as SlotViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        // View type 0 builds a header column and any other type builds a slot column; both take
        // the same view model.
        return if (viewType == 0) {
            val binding = InflatableBinding.inflate(LayoutInflater.from(context), parent, false)
            SlotViewHolder.HeaderViewHolder(binding, viewModel)
        } else {
            val binding = RecyclerListBinding2.inflate(LayoutInflater.from(context), parent, false)
            SlotViewHolder.SlotListViewHolder(binding, viewModel)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * The id is the position itself, so an item's id changes when items are inserted or moved
     * ahead of it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The type depends only on whether the list has data, not on the position: with one or more
     * items, every position is type 1 (slot column), and type 0 is returned only for an empty
     * list.
     */
    override fun getItemViewType(position: Int): Int {
        if(listData.size > 0)
            return 1
        else
            return 0
    }

    /**
     * Replaces the list and redraws the columns (a new week's slots).
     */
    override fun setList(data: List<SlotAvailability.Availability>) {
        setListData(data)
    }

    /**
     * Clears the columns through clearListData of the base adapter.
     */
    fun refreshSlots() {
        clearListData()
    }

    private fun bindViewHolder(holder: SlotViewHolder, position: Int) {
        // Checks the type by position again, so the cast below matches the holder created for that
        // type.
        if (getItemViewType(position) == 0) { // header view holder
            (holder as SlotViewHolder.HeaderViewHolder).refreshBinding()
        } else {
            val slotIndex = position
            val availabilitySlots = listData[slotIndex]
            val holderSlotList = holder as SlotViewHolder.SlotListViewHolder
            holderSlotList.bindSlots(availabilitySlots)
        }
    }

    sealed class SlotViewHolder(view: View) : RecyclerView.ViewHolder(view){

        class HeaderViewHolder(val binding: InflatableBinding,
                               viewModel: ReservationSlotViewModel
        ) : SlotViewHolder(binding.root){
            init{
                // Relies on the inflated root already having layout params, which inflating
                // against the parent with attachToRoot false provides.
                binding.root.layoutParams.width = viewModel.calendarSlotWidth
            }
            fun refreshBinding(){
                binding.executePendingBindings()
            }
        }

        class SlotListViewHolder(
            val binding: RecyclerListBinding2,
            val viewModel: ReservationSlotViewModel
        ) : SlotViewHolder(binding.root)  {
            init{
                binding.root.layoutParams.width = viewModel.calendarSlotWidth
            }
            /**
             * A new sub-adapter is created on every bind, so a recycled column never keeps rows
             * from a previous availability.
             */
            private fun setupSlotListAdapter(availabilitySlots: SlotAvailability.Availability) {
                val subAdapter = CalendarSlotAdapter(viewModel, availabilitySlots.timeSlotAvailabilityFragment.date.toString())
                subAdapter.setHasStableIds(true)

                // Fixed size and disabled change animations stop rebound cells from resizing or
                // cross-fading; the cast throws if a non-null animator is not a
                // SimpleItemAnimator.
                binding.recyclerView.apply {
                    adapter = subAdapter
                    setHasFixedSize(true)
                    (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
                }

                // one entry per header time, null where no slot matches
                val slotList = mutableListOf<JsonValue.TimeSlot?>()
                // Example: headers 09:00, 10:00 and 11:00 with slots at 09:00 and 11:00 give
                // [slot, null, slot]. The list always has one entry per header, and find keeps the
                // first slot when two share a time.
                viewModel.rsvTimeHeaderList.forEach { headerTime ->
                    val list = availabilitySlots.timeSlotAvailabilityFragment.timeSlots
                    var slot: JsonValue.TimeSlot?
                    slot = list.find { it.time == headerTime }
                    slotList.add(slot)
                }
                subAdapter.setList(slotList)
            }

            /**
             * The nested list is set up before the view model is bound, and executePendingBindings
             * applies the binding now rather than on the next frame, so a recycled column is
             * redrawn with this data at once.
             */
            fun bindSlots(availabilitySlots: SlotAvailability.Availability) {
                setupSlotListAdapter(availabilitySlots)
                binding.viewModel = viewModel
                binding.executePendingBindings()
            }
        }
    }
}
