/*
 * Data binding for a layout that holds a ViewFlipper, a menu RecyclerView and three included
 * layouts: a loading indicator, an API-failure retry layout and a select-and-clear bar. A long of
 * dirty bits records what changed: bits 1 and 2 for the two observed included bindings, 8 for a
 * new menu view model, and 16 for a full invalidation. executeBindings takes a snapshot of those
 * bits and clears them. When bit 8 or 16 is set, it pushes the menu view model's navigator into
 * the retry layout, and then it runs the included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class FlipperLayoutBinding extends MenuServiceBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Seven binding slots. View index 1 includes the loading indicator at slot 3 and the retry
        // layout at slot 5; index 2 includes the select-and-clear bar at slot 4; the menu list
        // sits at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_loading_indicator", "layout_api_failed_retry"}, new int[]{3, 5}, new int[]{R.layout.layout_loading_indicator, R.layout.layout_api_failed_retry});
        sIncludes.setIncludes(2, new String[]{"layout_list_select_and_clear"}, new int[]{4}, new int[]{R.layout.layout_list_select_and_clear});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuList, 6);
    }

    public final ConstraintLayout rootLayout;
    public final ApiFailedRetryBinding contentBinding;

    public final ConstraintLayout secondaryLayout;
    public long dirtyFlags;

    public FlipperLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, FlipperLayoutBinding.sIncludes, FlipperLayoutBinding.sViewsWithIds));
    }

    public FlipperLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching the two cases in onFieldChange; the slot casts
        // must agree with the layout order set up in the static block.
        super(bindingComponent, root, 2, (ProgressBarBinding) bindings[3], (RecyclerView) bindings[6], (ActionButtonsBinding) bindings[4], (ViewFlipper) bindings[1]);
        
        // All bits stay set until invalidateAll below narrows the flags to the full-invalidation
        // bit.
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.headerView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBinding = (ApiFailedRetryBinding) bindings[5];
        this.setContainedBinding(this.contentBinding);
        this.secondaryLayout = (ConstraintLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.setContainedBinding(this.footerView);
        this.viewFlipper.setTag(null);
        this.setRootTag(root);
        
        invalidateAll();
    }

    /**
     * Only field id 0 marks the indicator dirty (bit 1) and reports a change; other field ids are
     * ignored.
     */
    public final boolean onIndicatorChanged(ProgressBarBinding indicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectAndClearChanged(ActionButtonsBinding selectAndClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        BaseViewModel3 menuVM = this.menuVM;
        // Only bits 8 and 16 matter here. After setMenuVM the flags contain 8, and 8 & 24 = 8, so
        // the navigator is reassigned. A lone indicator change (bit 1) gives 1 & 24 = 0 and leaves
        // the navigator alone.
        long cond = (dirtyFlags & 24L);
        // A null view model passes a null navigator to the retry layout; the cast assumes
        // getNavigator returns a MenuConfigAdapter.
        MenuConfigAdapter menuVM2 = (cond != 0 && menuVM != null ? (MenuConfigAdapter) menuVM.getNavigator() : null);

        if (cond != 0) {
            this.contentBinding.setNavigator(menuVM2);
        }

        // Included bindings run even when this binding had no bits set, because they track their
        // own dirty state.
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending when this binding has dirty bits or when any of the three included bindings
        // does.
        if (this.headerView.hasPendingBindings()) {
            return true;
        } else if (this.footerView.hasPendingBindings()) {
            return true;
        } else if (this.contentBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them in, so pending bits 1, 2 and 8 are dropped;
            // bit 16 alone still drives the navigator update.
            this.dirtyFlags = 16L;
        }

        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onIndicatorChanged((ProgressBarBinding) object, fieldId);
            case 1:
                return this.onSelectAndClearChanged((ActionButtonsBinding) object, fieldId);
            default:
                return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean nofication = true;
        // Variable id 90 goes to setServiceVM and 64 goes to setMenuVM; returning false tells the
        // caller that any other id is not used by this layout.
        if (90 == variableId) {
            setServiceVM((FacilitySelectionViewModel) variable);
        } else if (64 == variableId) {
            setMenuVM((MenuViewModel) variable);
        } else {
            nofication = false;
        }
        return nofication;
    }

    public void setMenuVM(@Nullable MenuViewModel menuVM) {
        this.menuVM = menuVM;

        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        // Bit 8 is set before the notification and rebind request, so the scheduled
        // executeBindings updates the navigator.
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setServiceVM(@Nullable FacilitySelectionViewModel serviceVM) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.serviceVM = serviceVM;
    }
}
