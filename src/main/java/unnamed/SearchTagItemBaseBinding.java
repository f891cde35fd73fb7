package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the menu suggestion row binding (layout_menu_suggestion_item): an icon and the tag's
 * text, bound from one SearchTagViewModel.
 */
public abstract class SearchTagItemBaseBinding extends ViewDataBinding {
    public final ImageView suggestIcon;

    public final AppCompatTextView tagText;

    @Nullable
    public SearchTagViewModel mData;

    public SearchTagItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView suggestIcon, AppCompatTextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.suggestIcon = suggestIcon;
        this.tagText = tagText;
    }

    @Nullable
    public SearchTagViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable SearchTagViewModel data);
}
