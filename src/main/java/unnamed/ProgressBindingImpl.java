/*
 * Binding for a layout whose only view is a ProgressBar, with no variables and no observed fields.
 * executeBindings just clears the dirty flag, because there is nothing to push into the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBindingImpl extends ProgressBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps a single view, at index 0, which is the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[0]);
        // The -1 is replaced by 1 in invalidateAll; either way, hasPendingBindings reports true
        // until the first executeBindings.
        this.dirtyFlags = -1;
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (local field count 0), so no change can dirty this binding.
        return false;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, since the layout binds none.
        return true;
    }
}
