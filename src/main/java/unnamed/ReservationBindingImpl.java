/*
 * Binds an area-search view model to a layout with an area name text and a view flipper that holds
 * a loading indicator and an API-retry panel, plus a select-and-clear bar in the bottom layout.
 * Changes are bits in dirtyFlags: 1 area name, 2 loading-indicator include, 4 select-and-clear
 * include, 8 loading flag, 16 new view model, 32 full invalidation. executeBindings takes the bits
 * under the lock, recomputes only values whose masks match, then runs each include's own pass.
 * Invalidation and lifecycle owners are passed on to the includes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ReservationBindingImpl extends BaseReservationBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout rootLayout;
    public final ApiFailedRetryBinding mboundView1;

    static {
        // There are eight binding slots: slot 1, the view flipper, holds the includes at slots 4
        // and 6, and slot 2, the bottom layout, holds the include at slot 5.
        ViewDataBinding.IncludedLayouts includes2 = new ViewDataBinding.IncludedLayouts(8);
        includes = includes2;
        includes2.setIncludes(1, new String[]{"layout_loading_indicator", "layout_api_failed_retry"}, new int[]{4, 6}, new int[]{R.layout.layout_loading_indicator, R.layout.layout_api_failed_retry});
        includes.setIncludes(2, new String[]{"layout_list_select_and_clear"}, new int[]{5}, new int[]{R.layout.layout_list_select_and_clear});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 7);
    }

    public ReservationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private boolean onChangeLoadingIndicator(ProgressBarBinding progressBarBinding, int fieldId) {
        // Only field id 0, which data binding uses for a whole-object change, sets the bit. Any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListSelect(ActionButtonsBinding actionButtonsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the selected area name; a change sets bit 1, which lies in the text mask
     * 0x31.
     */
    public final boolean onChangeObservableField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AreaSearchViewModel viewModel = this.viewModel;

        boolean loadingVisible = false;
        AreaTagListener navigator = null;
        String selectedAreaNameVal = null;
        if ((dirtyFlags & 0x39L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> selectedAreaName = null;
                if (viewModel != null) {
                    selectedAreaName = viewModel.selectedAreaName;
                }
                // Registering at local field 0 routes later changes of this field to
                // onFieldChange(0, ...). Passing null drops an earlier registration, as happens
                // when the view model is cleared.
                updateRegistration(0, selectedAreaName);
                if (selectedAreaName != null) {
                    selectedAreaNameVal = selectedAreaName.get();
                }
            }
            // The navigator depends only on bits 16 and 32, so it is refreshed just for a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                navigator = (AreaTagListener) viewModel.getNavigator();
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableBoolean isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                // For example, when isLoading flips, onFieldChange(3, ...) sets bit 8. Since 8 &
                // 0x38 is non-zero, visibility is recomputed, while 8 & 0x31 and 8 & 0x30 are
                // zero, leaving the text and navigator untouched.
                updateRegistration(3, isLoading);
                if (isLoading != null) {
                    loadingVisible = isLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.mboundView1.setNavigator(navigator);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.areaNameText, selectedAreaNameVal);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            BindingAdapters.setVisibilityByBool(this.areaNameText, loadingVisible);
        }
        // Each include then runs its own binding pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.progressBarBinding);
        ViewDataBinding.executeBindingsOn(this.actionButtonsBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    public final boolean onChangeObservableBoolean(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any include also counts as pending here, so a caller checking the parent
        // sees changes made only inside an include.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionButtonsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits with 32, which lies in every mask tested in
            // executeBindings.
            this.dirtyFlags = 32L;
        }
        this.progressBarBinding.invalidateAll();
        this.actionButtonsBinding.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the area name field, 1 for the loading-indicator include, 2
        // for the select-and-clear include and 3 for the loading flag; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeObservableField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoadingIndicator((ProgressBarBinding) object, fieldId);
            case 2:
                return onChangeListSelect((ActionButtonsBinding) object, fieldId);
            case 3:
                return onChangeObservableBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
        this.actionButtonsBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (108 == variableId) {
            setViewModel((AreaSearchViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable AreaSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 lies in all three value masks, so a new view model refreshes the text,
            // navigator and visibility and re-registers both observables.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public ReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields handled by onFieldChange. The casts take slots 4, 5, 7,
        // 3 and 1 as the progress include, select-and-clear include, recycler view, area name text
        // and view flipper.
        super(bindingComponent, root, 4, (ProgressBarBinding) bindings[4], (ActionButtonsBinding) bindings[5], (RecyclerView) bindings[7], (AppCompatTextView) bindings[3], (ViewFlipper) bindings[1]);
        setContainedBinding(this.progressBarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ApiFailedRetryBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.bottomLayout = (ConstraintLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.actionButtonsBinding);
        this.areaNameText.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // This runs last, after every view is assigned, because it invalidates the includes held
        // in the fields above.
        invalidateAll();
    }
}
