package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the app's list adapters: holds the rows in items and the context of the list the adapter
 * is attached to. New rows come in through setUpdatedData.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final List<T> items = new CopyOnWriteArrayList<>();

    /**
     * The context of the RecyclerView this adapter is attached to; set before any row is created.
     */
    public Context context;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    public abstract void setUpdatedData(List<T> list, String message, int statusCode);

    /**
     * Replaces the rows; a null list leaves them empty.
     */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<T> list, String message, int statusCode) {
        setItems(list);
    }

    public void updateItems(List<T> list, String message, int statusCode) {
        setItems(list);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the list; an adapter that keeps more than its rows clears that too.
     */
    public void clearAll() {
        clear();
    }

    /** Starts the list empty, before its first rows arrive. */
    public void initialize() {
        clear();
    }

    /**
     * Called when the screen showing the list is destroyed; drops the rows.
     */
    public void release() {
        items.clear();
    }
}
