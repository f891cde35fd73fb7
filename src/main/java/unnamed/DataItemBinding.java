package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * getData only returns the data field, which stays null until it is assigned. Subclasses provide
 * setData.
 */
public abstract class DataItemBinding extends ViewDataBinding {
    public SearchTagViewModel data;
    public final AppCompatTextView textView;

    public DataItemBinding(Object _bindingComponent, View _root, int localFieldCount,
                           AppCompatTextView textView) {
        super(_bindingComponent, _root, localFieldCount);
        this.textView = textView;
    }

    @Nullable
    public SearchTagViewModel getData() {
        return data;
    }

    public abstract void setData(@Nullable SearchTagViewModel data);
}
