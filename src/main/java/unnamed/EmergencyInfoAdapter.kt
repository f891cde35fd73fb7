/*
 * A list adapter that shows emergency info rows. setUpdatedData replaces the backing list through
 * updateItems and then redraws every row. On each bind, a fresh EmergencyViewModel is filled from
 * the item if the item is not null. The shared listener is attached to that view model, and the
 * view model is passed to the row's data binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.concurrent.CopyOnWriteArrayList
import jp.co.valvilio.beauty.android.domain.model.pitari.EmergencyInfo

class EmergencyInfoAdapter(
    var emergencyInfoNavigator: EmergencyItemListener
) : BaseListAdapter<EmergencyInfo?, EmergencyInfoAdapter.BindingViewHolder>() {

    var emergencyInfos = CopyOnWriteArrayList<EmergencyInfo?>()

    override fun setUpdatedData(
        list: List<EmergencyInfo?>?,
        targetType: String?,
        RBStyle: Int
    ) {
        // targetType and RBStyle are ignored here, and the whole list is replaced.
        updateItems(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val emergencyInfoBinding = EmergencyInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(emergencyInfoBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val emergencyInfo = emergencyInfos.get(position)
        val emergencyViewModel = EmergencyViewModel()
        // A null entry still gets a row, with a view model that has no bound data but does have
        // the listener.
        if (emergencyInfo != null) {
            emergencyViewModel.bindEmergencyInfo(emergencyInfo)
        }
        emergencyViewModel.navigator = emergencyInfoNavigator
        holder.bind(emergencyViewModel)
    }

    override fun getItemCount(): Int {
        return emergencyInfos.size
    }

    fun updateItems(newList: List<EmergencyInfo?>?) {
        try {
            // Clearing comes before the emptiness check, so an early return leaves the adapter
            // with no rows.
            emergencyInfos.clear()
            if (StringUtils.isEmpty(newList)) {
                return
            }
            emergencyInfos.addAll(newList!!)
        } catch (e: Exception) {
            recordException(e)
        }
    }

    class BindingViewHolder(val binding: EmergencyInfoBinding) : BaseViewHolder(binding.root) {

        fun bind(emergencyViewModel: EmergencyViewModel?) {
            binding.setVariable(BR.emergencyInfoVM, emergencyViewModel)
            // This applies the variable right away, so a recycled row does not briefly show the
            // previous item.
            binding.executePendingBindings()
        }
    }
}
