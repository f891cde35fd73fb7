package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with one variable, a SearchTagViewModel, which stays null until setData is called.
 */
public abstract class ItemDataBinding3 extends ViewDataBinding {
    public SearchTagViewModel data;

    @Nullable
    public SearchTagViewModel getData() {
        return data;
    }

    public abstract void setData(@Nullable SearchTagViewModel data);

    public ItemDataBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
