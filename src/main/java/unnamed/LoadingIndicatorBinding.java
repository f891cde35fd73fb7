/*
 * Binds a layout made of a FrameLayout container plus one included layout handled by a nested
 * ProgressBarBinding. The constructor maps views into a two-slot array, registers the nested
 * binding and calls invalidateAll. executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then pass the same work to the nested one. The
 * only variable is the view model, which is stored but not bound to any view here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LoadingIndicatorBinding extends StartActivityBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ProgressBarBinding loadingIndicatorBinding;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 2 and executeBindings clears it
     * to 0.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.loadingIndicatorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding's own flags are set or the nested binding still has
            // work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingIndicatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.loadingIndicatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicatorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVM(@Nullable StartActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 1 is accepted; any other id is ignored and reported as false.
        if (1 != variableId) {
            return false;
        }
        setVM((StartActivityViewModel) value);
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES = includedLayouts;
        // Slot 0, the root, includes layout_loading_indicator, whose binding lands in slot 1 of
        // the mapped array; the size 2 here matches the count passed to mapBindings.
        includedLayouts.setIncludes(0, new String[]{"layout_loading_indicator"}, new int[]{1}, new int[]{R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = (SparseIntArray) null;
    }

    public LoadingIndicatorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0, (FrameLayout) objects[0]);
        // Starts fully dirty before invalidateAll narrows the flags to 2 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.loadingIndicatorBinding = (ProgressBarBinding) objects[1];
        setContainedBinding(this.loadingIndicatorBinding);
        setRootTag(view);
        invalidateAll();
    }

    public LoadingIndicatorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }
}
