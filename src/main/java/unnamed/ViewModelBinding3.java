/*
 * Base binding for the layout_salon_top_other_details layout, with one SalonTopViewModel variable
 * and no view fields. inflate casts whatever inflateInternal builds for that layout to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding3 extends ViewDataBinding {
    /**
     * Returned by getViewModel but not assigned in this class, so only a subclass's setViewModel
     * can store it. Until then it is null.
     */
    public SalonTopViewModel mViewModel;

    public ViewModelBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

    @Nullable
    public SalonTopViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewModelBinding3 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBinding3 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewModelBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_salon_top_other_details, root, attachToRoot, component);
    }
}
