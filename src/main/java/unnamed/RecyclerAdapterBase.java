package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter whose rows may be of several holder types.
 */
public abstract class RecyclerAdapterBase<T> extends BaseListAdapter<T, RecyclerView.ViewHolder> {

    public void applyUpdatedData(List<T> list, String message, int statusCode) {
        setItems(list);
    }
}
