package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_menu_category_item: one menu category row with its check box, bound to a
 * CategoryFilterViewModel.
 */
public abstract class ViewModelBinding4 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @Nullable
    public CategoryFilterViewModel mViewModel;

    public ViewModelBinding4(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setViewModel(@Nullable CategoryFilterViewModel viewModel);

    @Nullable
    public CategoryFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewModelBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewModelBinding4>inflateInternal(inflater, R.layout.layout_menu_category_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
