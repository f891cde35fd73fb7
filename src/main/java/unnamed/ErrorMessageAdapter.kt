/*
 * Keeps an in-memory list of reservation errors for a RecyclerView, drops duplicates by messageId,
 * and removes each error five seconds after it is first bound or when its image is tapped. Binding
 * posts a delayed removal on a main-looper handler and stores that Runnable in pendingRemovals
 * under the messageId. Both removal methods cancel the stored Runnable, so an error that is
 * already gone never fires a leftover removal.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ErrorMessageAdapter : BaseListAdapter<ReservationError, RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ReservationError>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by messageId. An entry exists only while its removal is still scheduled, which stops a
     * rebind from posting a second timer.
     */
    private val pendingRemovals = mutableMapOf<Int, Runnable>()
    private val displayDurationMillis = 5000L

    fun addItem(errorMessage: ReservationError) {
        // Ensure no duplicate errors are shown
        val isMessageAlreadyAvailable = items.any { it.messageId == errorMessage.messageId }
        if (!isMessageAlreadyAvailable) {
            items.add(errorMessage)
            // The first item added to an empty list triggers a full refresh, while each later item
            // is reported as a single insert at the end.
            if (items.size == 1) {
                notifyDataSetChanged()
            } else {
                notifyItemInserted(items.size - 1)
            }
        }
    }

    // Remove specific item
    fun removeItemAt(position: Int) {
        // Throws IndexOutOfBoundsException when position is outside the list.
        val item = items[position]

        if (pendingRemovals.containsKey(item.messageId)) {
            pendingRemovals.remove(item.messageId)?.let {
                handler.removeCallbacks(it)
            }
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    // Remove the item and clean up the runnable
    fun removeItem(item: ReservationError) {
        // Stays -1 when no item has the messageId, so a timer that fires after a tap removal
        // changes nothing.
        var position = -1
        items.forEachIndexed { index, current ->
            if (current.messageId == item.messageId) {
                pendingRemovals.remove(current.messageId)?.let {
                    handler.removeCallbacks(it)
                }
                val currentTime: Long = System.currentTimeMillis()
                AppLog.logMessage("TAG", "Removed item id ${item.messageId} insert time ${item.insertTime} remove time $currentTime")
                position = index
            }
        }
        if (position != -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun setUpdatedData(data: List<ReservationError>?, id: String?, pos: Int) {
        // Ignores all its arguments, so items change only through addItem and the two removal
        // methods.
        return
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorMessageViewHolder {
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ErrorMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ErrorMessageViewHolder, position)
    }

    fun bindViewHolder(holder: ErrorMessageViewHolder, position: Int) {
        val listItem = items[position]
        AppLog.logMessage("TAG", "Item is binding ${listItem.messageId}")
        holder.bind(listItem)
        if (!pendingRemovals.containsKey(listItem.messageId)) {
            // Schedule removal after 5 seconds
            val runnable = Runnable { removeItem(listItem) }
            handler.postDelayed(runnable, displayDurationMillis)
            // Track the pending runnable
            pendingRemovals[listItem.messageId] = runnable
        }
    }

    inner class ErrorMessageViewHolder(val binding: ItemBinding) :
        BaseViewHolder(binding.root) {
        fun bind(item: ReservationError) {
            binding.item = item
            binding.primaryImage.setOnClickListener {
                // The tap looks the item up by messageId rather than by bound position, so it
                // still works after earlier items have shifted.
                removeItem(item)
            }
            binding.executePendingBindings()
        }
    }
}
