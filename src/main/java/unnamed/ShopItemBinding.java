/*
 * Abstract data binding with one AppCompatTextView child and a SearchTagViewModel variable;
 * subclasses implement setData, while getData returns the data field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ShopItemBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public ShopItemBinding(Object obj, View view, int localFieldCount, AppCompatTextView textView) {
        super(obj, view, localFieldCount);
        this.textView = textView;
    }

    public abstract void setData(@Nullable SearchTagViewModel data);

    @Nullable
    public SearchTagViewModel getData() {
        return this.data;
    }

    /**
     * Returned by getData; public, so it can also be written directly.
     */
    public SearchTagViewModel data;
}
