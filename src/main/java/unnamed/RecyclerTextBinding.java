/*
 * An abstract binding base for the layout_salon_top_staff layout. It exposes the layout's
 * RecyclerView and TextView and a SalonTopViewModel slot that subclasses fill through
 * setViewModel. The inflate helpers go through ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;

    public SalonTopViewModel mViewModel;

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's generated binding is not a
        // RecyclerTextBinding.
        return (RecyclerTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_salon_top_staff, root, attachToRoot, component);
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        // Returns whatever the subclass stored, which is null until a view model is set.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
}
