package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * layout_empty_suggestion: the no-result row of the suggestion list, bound like the empty salon
 * suggestion row (layout_empty_salon_suggestion): its text view (slot 0) shows the item's header.
 */
public class LayoutEmptySuggestionBinding extends SearchTagItemBinding2 {

    public LayoutEmptySuggestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
