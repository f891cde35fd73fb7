/*
 * Abstract data binding holding a SearchTagViewModel; subclasses implement setData, while getData
 * returns the public data field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShopDataBinding extends ViewDataBinding {
    public ShopDataBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setData(@Nullable SearchTagViewModel data);

    @Nullable
    public SearchTagViewModel getData() {
        return this.data;
    }

    public SearchTagViewModel data;
}
