package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_salon_map (FragmentSalonMapBinding): the salon's map, with the salon
 * view model of the route screen.
 */
public abstract class SalonMapBinding extends ViewDataBinding {
    @Nullable
    protected ShopDetailViewModel viewModel;

    protected SalonMapBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public ShopDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);
}
