/*
 * Binding holder for a layout whose only tracked view is its root LinearLayout. It binds no
 * expressions, so its dirty flag only records that a pass is due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends  BaseDataBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public SimpleLayoutBinding(DataBindingComponent component, View root) {
        // One slot and no id table, so bindings[0] is the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewsWithIds));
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pending pass that executeBindings only clears.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing the value, so no variable is ever reported as
        // rejected.
        return true;
    }

    public SimpleLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which always returns false.
        super(component, root, 0);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
