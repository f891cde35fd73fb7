package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Items are stored as T. Subclasses define setList and interpret the contents themselves.
 */
abstract class ObservableListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @set:JvmName("assignListData") var listData: List<T> = arrayListOf()

    var context: Context? = null
        private set

    abstract fun setList(data : List<T>)

    @SuppressLint("NotifyDataSetChanged")
    fun appendItemsAndRefresh(updatedList: List<T>) {
        // Failures are logged, not rethrown. listData may already hold the new items when notify
        // fails.
        runCatching {
            listData = listData + updatedList
            notifyDataSetChanged()
        }.onFailure { exception ->
            AppLog.recordException2(exception)
        }
    }

    fun appendItems(updatedList: List<T>) {
        runCatching {
            listData = listData + updatedList
            // The start index is taken after the append. Example: 5 existing plus 3 new gives size 8,
            // so the range starts at 5 with count 3.
            notifyItemRangeInserted(listData.size - updatedList.size, updatedList.size)
        }.onFailure { exception ->
            AppLog.recordException2(exception)
        }
    }

    fun clearListData() {
        if (listData.size > 0) {
            listData = emptyList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListData(updatedList : List<T>) {
        runCatching {
            clearListData()
            listData = updatedList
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
