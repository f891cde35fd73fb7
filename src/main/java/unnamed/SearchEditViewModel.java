package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of the search edit view (layout_search_edit_text): the query being typed and whether the
 * clear button shows (only while there is a query).
 */
public class SearchEditViewModel {
    public final ObservableField<String> searchEditText = new ObservableField<>("");

    public final ObservableBoolean searchEditFlag = new ObservableBoolean(false);

    public void setQuery(String query) {
        searchEditText.set(query);
        searchEditFlag.set(query != null && !query.isEmpty());
    }
}
