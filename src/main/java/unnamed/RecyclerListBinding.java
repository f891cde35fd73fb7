/*
 * Abstract binding holder for a layout with a root LinearLayout, a RecyclerView and an empty-state
 * text view; its static inflate methods build it from layout_shop_ads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    /**
     * The three views are assigned once here and stay final.
     */
    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The generic result takes its type from the return type, so a layout whose binding is not
        // a RecyclerListBinding fails with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_shop_ads, root, attachToRoot, bindingComponent);
    }
}
