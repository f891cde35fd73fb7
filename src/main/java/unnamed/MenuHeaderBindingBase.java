package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout_menu_main_header: one heading of the menu list (MenuHeaderBinding).
 */
public abstract class MenuHeaderBindingBase extends ViewDataBinding {
    @Nullable
    protected SalonMenuHeaderModel mData;

    protected MenuHeaderBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public SalonMenuHeaderModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable SalonMenuHeaderModel data);

    @NonNull
    public static MenuHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_main_header, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
