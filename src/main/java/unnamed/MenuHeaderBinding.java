/*
 * Binds a SalonMenuHeaderModel to a single TextView through dirty bits. setData and invalidateAll
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * passes the view and model to BindingAdapters2.setMenuHeader when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MenuHeaderBinding extends MenuHeaderBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView menuHeader;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; every read and write happens under
     * synchronized(this).
     */
    public long dirtyFlags;

    public MenuHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MenuHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten at once by invalidateAll, which sets the flags to 2.
        this.dirtyFlags = -1L;
        this.menuHeader = (TextView) bindings[0];
        this.menuHeader.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (13 == variableId) {
            this.setData((SalonMenuHeaderModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable SalonMenuHeaderModel Data) {
        this.mData = Data;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SalonMenuHeaderModel Data = this.mData;
        // Mask 3 covers both bits. For example, flags of 2 after construction still run the
        // adapter with whatever mData holds, even if setData was never called.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters2.setMenuHeader(this.menuHeader, Data);
        }

    }
}
