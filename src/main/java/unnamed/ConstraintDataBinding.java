/*
 * Concrete data binding for a layout whose root ConstraintLayout contains a RecyclerView.
 * Construction maps both views into a two-slot array, passes them to the superclass and marks the
 * binding dirty; executeBindings only clears that flag, so the data variable is stored but no view
 * is updated from it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ConstraintDataBinding extends ContentListBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1;
    
    static {
        // Puts the list's view id in bindings slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.categoriesList, 1);
    }
    
    public ConstraintDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    
    public ConstraintDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        this.categoriesListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation value; hasPendingBindings stays true until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setData(@Nullable PlaceholderOp data) {
        // Stores the value only; no dirty bit or rebind follows.
        this.categoryListVM = data;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted, cast to PlaceholderOp so a value of another type throws; other
        // ids return false.
        if (13 == variableId) {
            setData((PlaceholderOp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
