/*
 * Describes the data binding for the related-salon section: the single RecyclerView found in the
 * layout and a bindable SalonTopViewModel. The concrete subclass implements setViewModel, which
 * fills mViewModel for getViewModel to return. Callers obtain an instance through inflate, whose
 * three-argument form uses the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding base for R.layout.layout_salon_top_related_salon, holding a RecyclerView and a SalonTopViewModel.
 */
public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel runs in the concrete binding.
     */
    @Bindable
    public SalonTopViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding will track; it is passed
     * through to ViewDataBinding unchanged.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

    @Nullable
    public SalonTopViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.layout_salon_top_related_salon generates a subclass of this binding.
        return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.layout_salon_top_related_salon, root, attachToRoot, component);
    }
}
