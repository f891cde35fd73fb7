/*
 * Base data-binding class for the layout_reservation_slot_row_item layout, holding one nullable
 * String variable. It has a getter, and its setter is left abstract for a concrete subclass. The
 * two inflate overloads build the binding from that layout; the shorter one falls back to
 * DataBindingUtil's default component. The constructor takes no child views, so only the string
 * variable is exposed here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StringItemBinding extends ViewDataBinding {
    public String mItemData;

    public StringItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static StringItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        // Both overloads end in inflateInternal with the same layout id, so only the component
        // changes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StringItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<StringItemBinding>inflateInternal(inflater, R.layout.layout_reservation_slot_row_item, root, attachToRoot, component);
    }

    @Nullable
    public String getItemData() {
        // Returns null until setItemData has stored a value.
        return mItemData;
    }

    public abstract void setItemData(@Nullable String itemData);
}
