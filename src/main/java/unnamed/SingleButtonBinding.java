/*
 * Data-binding class whose layout root is a single Button; it has no bound variables and only
 * records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleButtonBinding extends ItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the only mapped view is the root.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final Button button;
    public long mDirtyFlags;

    public SingleButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot, holding the root view, which the constructor casts to Button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public SingleButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // Starts at all ones; invalidateAll then sets it to 1 and requests a rebind, and
        // executeBindings resets it to 0.
        this.mDirtyFlags = -1;
        Button button2 = (Button) objArr[0];
        this.button = button2;
        // Clears the plain view tag left over from layout mapping; setRootTag then links this
        // binding to the root.
        button2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
