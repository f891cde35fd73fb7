/*
 * Binds an area layout whose root is a RelativeLayout holding one RecyclerView: the constructor
 * finds both views and then schedules a binding pass. The only variable accepted, id 3, is stored
 * as the area search view model. Binding passes only clear the dirty flags, so no view is updated
 * from that model. The dirty word starts with every bit set, and invalidateAll replaces it with
 * the single 0x2 bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AreaFragmentBinding2 extends AreaFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the prefecturesResult view id to binding slot 1, which is where the second constructor
     * reads the RecyclerView; the root sits in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prefecturesResult, 1);
    }
    public final RelativeLayout rootLayout;

    public AreaFragmentBinding2(@Nullable final DataBindingComponent bindingComponent, final View root) {
        // Two slots are scanned: the root and the id-mapped RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AreaFragmentBinding2(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // Zero local observable fields are declared, which matches onFieldChange returning false
        // for every call.
        super(bindingComponent,
                root,
                0,
                (RecyclerView)bindings[1]
        );
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAreaFragmentVM((AreaSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setAreaFragmentVM(@Nullable final AreaSearchViewModel AreaFragmentVM) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.areaFragmentVM = AreaFragmentVM;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
