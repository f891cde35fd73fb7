/*
 * Data binding for a layout that holds a ProgressBar inside a FrameLayout. It has no variables and
 * no observed fields, so binding does nothing except clear the dirty flag. The constructor tags
 * the root and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then resets the flag, after which hasPendingBindings reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends LoadingBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout progressContainer;
    /**
     * Starts with all bits set as -1 and is set to 1 by invalidateAll, which the constructor
     * calls.
     */
    public long dirtyFlags = -1L;
    static {
          // Puts the progress bar in slot 1 of the bindings array, which the second constructor
          // casts to ProgressBar.
          viewIdMap.put(R.id.progressBar, 1);
    }

    public ProgressBinding(DataBindingComponent component, View root) {
        // 2 is the size of the bindings array: slot 0 is the root container and slot 1 is the
        // progress bar.
        this(component, root, mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    public ProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ProgressBar) bindings[1]);
        progressContainer = (FrameLayout) bindings[0];
        // Clears the tag the container carries from the layout file, so the tag is not mistaken
        // for a binding marker.
        progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for any id even though no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
