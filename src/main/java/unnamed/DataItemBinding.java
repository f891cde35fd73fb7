/*
 * Base data-binding class that holds one SearchTagViewModel variable and a text view, with the
 * setter left for a subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DataItemBinding extends ViewDataBinding {
    public SearchTagViewModel mData;
    /**
     * Text view passed in at construction; it stays the same for the binding's lifetime.
     */
    public final AppCompatTextView mboundView0;

    public DataItemBinding(Object _bindingComponent, View _root, int localFieldCount,
                           AppCompatTextView textView) {
        super(_bindingComponent, _root, localFieldCount);
        this.mboundView0 = textView;
    }

    @Nullable
    public SearchTagViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable SearchTagViewModel data);
}
