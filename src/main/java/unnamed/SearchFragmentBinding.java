package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the free-word search binding (fragment_free_word_search): the genre tabs, the search
 * input and the station/area results, each an included layout's binding.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final RadioGroupBinding genreTab;

    public final SuggestTagLayoutBinding searchInput;

    public final RecyclerLayoutBinding stationArea;

    public final LinearLayout rootLayout;

    public SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RadioGroupBinding genreTab, SuggestTagLayoutBinding searchInput,
            RecyclerLayoutBinding stationArea, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.genreTab = genreTab;
        this.searchInput = searchInput;
        this.stationArea = stationArea;
        this.rootLayout = rootLayout;
    }
}
