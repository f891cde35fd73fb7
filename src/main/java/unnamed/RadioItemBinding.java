/*
 * Holds the views of layout_sort_item (a radio button and two text views) and inflates that layout
 * through data binding, returning the binding as this abstract type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    /**
     * localFieldCount is passed through to ViewDataBinding for observable tracking. The three
     * views are assigned once and are final.
     */
    public RadioItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatRadioButton radioButton, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static RadioItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RadioItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding; the cast holds only if that
        // binding extends this class.
        return (RadioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sort_item, root, attachToRoot, bindingComponent);
    }
}
