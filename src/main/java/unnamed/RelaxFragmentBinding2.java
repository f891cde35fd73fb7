/*
 * Data binding for a layout with a ScrollView root, two frame containers and no binding
 * expressions, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelaxFragmentBinding2 extends RelaxFragmentBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Maps topContainer to slot 1 and bottomContainer to slot 2 of the three-slot bindings array;
     * slot 0 is the root ScrollView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topContainer, 1);
        viewIds.put(R.id.bottomContainer, 2);
    }

    public final ScrollView scrollView;

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll sets it to 2, and the
     * first executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observables, so there is nothing to react to.
        return false;
    }

    @Override
    public void setRelaxFragmentVM(@Nullable ReservationViewModel RelaxFragmentVM) {
        this.mRelaxFragmentVM = RelaxFragmentVM;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 73 is the variable id for this model; any other id returns false so the caller knows it
        // was not taken.
        if (73 == variableId) {
            setRelaxFragmentVM((ReservationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public RelaxFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public RelaxFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1; swapping them would exchange the two containers.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
