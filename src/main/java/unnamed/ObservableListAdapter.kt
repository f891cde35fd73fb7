package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Items are stored untyped. Subclasses define setList and interpret the contents themselves.
 */
abstract class ObservableListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listData: ArrayList<Any> = arrayListOf()

    var context: Context? = null
        private set

    abstract fun setList(data : List<Any>)

    @SuppressLint("NotifyDataSetChanged")
    fun appendItemsAndRefresh(updatedList: List<Any>) {
        // Failures are logged, not rethrown. listData may already hold the new items when notify
        // fails.
        runCatching {
            listData.addAll(updatedList)
            notifyDataSetChanged()
        }.onFailure { exception ->
            AppLog.recordException2(exception)
        }
    }

    fun appendItems(updatedList: List<Any>) {
        runCatching {
            listData.addAll(updatedList)
            // The start index is taken after addAll. Example: 5 existing plus 3 new gives size 8,
            // so the range starts at 5 with count 3.
            notifyItemRangeInserted(listData.size - updatedList.size, updatedList.size)
        }.onFailure { exception ->
            AppLog.recordException2(exception)
        }
    }

    fun clearListData() {
        if (listData.size > 0) {
            listData.clear()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListData(updatedList : List<Any>) {
        runCatching {
            clearListData()
            listData.addAll(updatedList)
            notifyDataSetChanged()
        }.onFailure { exception ->
            AppLog.recordException2(exception)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // context stays null until the adapter is attached to a RecyclerView.
        context = recyclerView.context
    }
}
