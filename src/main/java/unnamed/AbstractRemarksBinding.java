package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout_menu_remarks_item: the remarks line under the menu list (RemarksBinding).
 * remarksView shows the text; titleView is the row's fixed label.
 */
public abstract class AbstractRemarksBinding extends ViewDataBinding {
    public final TextView remarksView;
    public final TextView titleView;

    @Nullable
    protected String mRemarks;

    protected AbstractRemarksBinding(Object bindingComponent, View root, int localFieldCount,
            TextView remarksView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.remarksView = remarksView;
        this.titleView = titleView;
    }

    @Nullable
    public String getRemarks() {
        return mRemarks;
    }

    public abstract void setRemarks(@Nullable String remarks);

    @NonNull
    public static AbstractRemarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_remarks_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
