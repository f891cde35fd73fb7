/*
 * Data binding for a layout that has a root LinearLayout, a RecyclerView and an AppCompatTextView
 * but no variables or observables. It maps the views once and tracks a single dirty bit.
 * setVariable stores nothing, onFieldChange never reports a change, and executeBindings only
 * clears the flag without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ShopSectionBinding extends RecyclerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_recycler_view, 1);
        sViewsWithIds.put(R.id.menuTitle, 2);
    }

    /**
     * 0x1 is the only bit used; the starting value of -1 keeps the binding dirty until the
     * constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ShopSectionBinding(DataBindingComponent bindingComponent, View root) {
        // 3 view slots: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ShopSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id although nothing is stored, since the layout binds no
        // variables.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit makes hasPendingBindings return false; no view is updated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
