/*
 * Data binding for the salon top catalog layout. It maps twelve views and included bindings out of
 * the root, then keeps five dirty bits that say what to refresh. Setting the view model, a change
 * in one of its three registered observables, or invalidateAll sets bits and requests a rebind.
 * executeBindings takes and clears the bits, re-reads only the affected observables, and updates
 * the button bar, progress bar and title. It then passes the view model and navigator to the
 * included bindings and runs them. In these methods every read and write of dirtyFlags happens
 * under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class CatalogBinding extends ViewModelBinding2 {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in the mapped array: slot 1 holds one included layout at index 5, and slot
        // 3 holds three included layouts at indices 6 to 8.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"layout_salon_top_details_name"}, new int[]{5}, new int[]{R.layout.layout_salon_top_details_name});
        includedLayouts.setIncludes(3, new String[]{"layout_loading_indicator", "layout_api_failed_retry", "layout_unpublish_salon"}, new int[]{6, 7, 8}, new int[]{R.layout.layout_loading_indicator, R.layout.layout_api_failed_retry, R.layout.layout_unpublish_salon});
        // Views found by id rather than by binding tag go to array indices 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.button_bar, 10);
        sViewsWithIds.put(R.id.view_flipper, 11);
    }

    public final CoordinatorLayout rootLayout;
    public final ViewModelBinding salonTopBinding;
    public final ProgressBarBinding loadingBinding;
    public final BaseDataBinding2 unpublishBinding;
    public final ApiFailedRetryBinding retryBinding;

    public CatalogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a twelve-element array from the root; the second constructor casts
        // each slot to its type, so these indices and those in includedLayouts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }

    public CatalogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one slot for each observable registered in executeBindings
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayoutCompat) bindings[1]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[2]
                , (ViewFlipper) bindings[3]
        );
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.buttonBar.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salonTopBinding = (ViewModelBinding) bindings[5];
        setContainedBinding(this.salonTopBinding);
        this.loadingBinding = (ProgressBarBinding) bindings[6];
        setContainedBinding(this.loadingBinding);
        //bindings[7]是ApiFailedRetryBinding
        this.retryBinding = (ApiFailedRetryBinding) bindings[7];
        setContainedBinding(this.retryBinding);
        this.unpublishBinding = (BaseDataBinding2) bindings[8];
        setContainedBinding(this.unpublishBinding);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-bits initial value of dirtyFlags with 0x10 and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so the next pass refreshes
            // every view; earlier bits are overwritten, but 0x10 covers them.
            dirtyFlags = 0x10L;
        }
        // Included bindings are invalidated as well, so they rebind in full when executeBindings
        // runs them at its end.
        salonTopBinding.invalidateAll();
        loadingBinding.invalidateAll();
        retryBinding.invalidateAll();
        unpublishBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; failing that, any included binding with pending work
            // makes the answer true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (salonTopBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (retryBinding.hasPendingBindings()) {
            return true;
        }
        if (unpublishBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for the loading flag, 1 for
        // the catalog count, 2 for the empty flag; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCatalogCount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCatalogCount(ObservableField<String> CatalogCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyFlag(ObservableBoolean EmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelLoadingFlag = null;
        ObservableField<String> viewModelCatalogCount = null;
        String viewModelCatalogCountGet = null;
        boolean viewModelLoadingFlagGet = false;
        SalonTopNavigator salonTopNavigatorCast = null;
        ObservableBoolean viewModelEmptyFlag = null;
        SalonTopViewModel viewModel = mViewModel;
        boolean viewModelEmptyFlagGet = false;

        // Bit layout: 0x1 loading flag, 0x2 catalog count, 0x4 empty flag, 0x8 new view model,
        // 0x10 invalidate all; 0x1f means any of them.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1, so the loading flag is re-read after invalidation, a new
            // view model or its own change; with a null view model it stays false.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelLoadingFlag = viewModel.getCatalogLoaded();
                }
                // updateRegistration points listener slot 0 at the current observable, or drops it
                // when null, so a replaced view model no longer drives this binding.
                updateRegistration(0, viewModelLoadingFlag);


                if (viewModelLoadingFlag != null) {
                    viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                }
            }
            // The navigator is fetched again only for a new view model or an invalidation (0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                salonTopNavigatorCast = (SalonTopNavigator) viewModel.getNavigator();
            }
            // 0x1a adds bit 0x2; the count string stays null when either the view model or its
            // field is null.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    viewModelCatalogCount = viewModel.getCatalogCount();
                }
                updateRegistration(1, viewModelCatalogCount);


                if (viewModelCatalogCount != null) {
                    viewModelCatalogCountGet = viewModelCatalogCount.get();
                }
            }
            // 0x1c adds bit 0x4 for getBottomIndicatorVisible, tracked in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    viewModelEmptyFlag = viewModel.getBottomIndicatorVisible();
                }
                updateRegistration(2, viewModelEmptyFlag);


                if (viewModelEmptyFlag != null) {
                    viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                }
            }
        }
        // Example: when only the loading flag changed, dirtyFlags is 0x1, so only this block and
        // its read above run, and only the button bar's visibility is updated.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setVisibilityByBool(this.buttonBar, viewModelLoadingFlagGet);
        }
        // A new view model reaches the included top details binding here, and the retry binding
        // receives the navigator.
        if ((dirtyFlags & 0x18L) != 0) {

            salonTopBinding.setViewModel(viewModel);
            // The navigator was cast to SalonTopNavigator above, so a navigator of any other type
            // throws ClassCastException there.
            retryBinding.setNavigator(salonTopNavigatorCast);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setVisibilityByBool(this.progressBar, viewModelEmptyFlagGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null string from a missing view model or field is passed on unchanged.
            TextViewBindingAdapter.setText(this.titleText, viewModelCatalogCountGet);
        }
        // Included bindings run after this binding's own views have been updated.
        executeBindingsOn(salonTopBinding);
        executeBindingsOn(loadingBinding);
        executeBindingsOn(retryBinding);
        executeBindingsOn(unpublishBinding);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        salonTopBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        retryBinding.setLifecycleOwner(lifecycleOwner);
        unpublishBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 108 is the only variable id accepted; any other id returns false, and a value of another
        // type throws ClassCastException in the cast.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in every view-model mask (0x19, 0x18, 0x1a, 0x1c), so the next
            // executeBindings re-reads everything from the new view model.
            dirtyFlags |= 0x8L;
        }
        // Listeners on property 108 are told of the new view model before the rebind is requested.
        notifyPropertyChanged(108);
        super.requestRebind();
    }
}
