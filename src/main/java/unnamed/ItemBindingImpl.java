/*
 * Binding for a RelativeLayout item that holds an image view and two text views. It stores a view
 * model but writes nothing into the views. executeBindings only clears the dirty flags, and
 * setViewModel neither marks a flag nor requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBindingImpl extends BaseItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and the constructor
     * reads slots 1 to 3 by these numbers, so both places must change together.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.textView2, 2);
        viewIdMap.put(R.id.textView3, 3);
    }

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 108 is the view-model variable id; any other id is reported as not handled.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go in as slot 3 and then slot 2, so textView3 comes before textView2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2 and schedules the first binding pass, which only clears
        // that flag.
        invalidateAll();
    }
}
