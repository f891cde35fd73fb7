/*
 * Binding for a radio-button row with a primary and a secondary text inside a RelativeLayout root.
 * No data reaches the views: executeBindings only clears the flags, onFieldChange ignores all
 * changes, and setVariable reports every variable as handled without storing it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectionBindingImpl extends RadioItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View ids map to slots 1 to 3 of the bindings array, which the constructor reads back by the
     * same numbers; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.radioButton, 1);
        viewIdMap.put(R.id.secondaryText, 2);
        viewIdMap.put(R.id.primaryText, 3);
    }

    public SelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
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
            // Only bit 1 is ever used; the assignment replaces the initial -1.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public SelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is slot 3, primaryText, and the fourth is slot 2, secondaryText.
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
