/*
 * Binds the salon reservation slot screen to a ReservationSlotViewModel. The static tables
 * describe where included layouts and ID-only views sit in the 19-slot array that mapBindings
 * fills; the constructor casts those slots into fields, registers each included binding as a child
 * and requests a first full bind. Setting the view model or a change in its observed loading flags
 * sets bits in mDirtyFlags under the object lock. executeBindings then takes and clears those bits
 * and updates only the views whose mask matches. It also drives the pending bindings of every
 * child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class SalonReservationSlotBinding extends AreaListBinding {

    /**
     * Each setIncludes call names the index of the parent view, the included layout names, the
     * slots their bindings take in the 19-entry array, and their layout resources.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bit 0x10 requests a full rebind; lower bits mark changed observables and the view model.
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBarBinding loadingIndicator;
    public final ApiFailedRetryBinding apiFailedRetry;
    public final RelativeLayout slotContent;
    public final LoadingBinding slotPageLoading;
    public final LinearLayout legendContainer;
    public final ResultItemBinding firstLegend;
    public final ResultItemBinding telLegend;
    public final ResultItemBinding crossLegend;
    public final ResultItemBinding optionalLegend;

    static {
        // The app bar at slot 1 holds one include, whose binding goes to slot 5 and is passed to
        // the superclass as an ItemTextBinding.
        sIncludes.setIncludes(1, new String[]{"layout_salon_reservation_slot_top_details"}, new int[]{5},
                new int[]{R.layout.layout_salon_reservation_slot_top_details});
        // The ViewFlipper at slot 2 holds the loading indicator (slot 6) and the retry layout
        // (slot 12).
        sIncludes.setIncludes(2, new String[]{"layout_loading_indicator", "layout_api_failed_retry"},
                new int[]{6, 12}, new int[]{R.layout.layout_loading_indicator, R.layout.layout_api_failed_retry});
        sIncludes.setIncludes(3, new String[]{"layout_slot_page_loading_indicator"}, new int[]{7},
                new int[]{R.layout.layout_slot_page_loading_indicator});
        // The legend container at slot 4 includes the same legend layout four times, and only the
        // target slots 8 to 11 tell firstLegend, telLegend, crossLegend and optionalLegend apart.
        sIncludes.setIncludes(4,
                new String[]{"layout_reservation_slot_legend", "layout_reservation_slot_legend",
                        "layout_reservation_slot_legend", "layout_reservation_slot_legend"},
                new int[]{8, 9, 10, 11}, new int[]{R.layout.layout_reservation_slot_legend, R.layout.layout_reservation_slot_legend, R.layout.layout_reservation_slot_legend, R.layout.layout_reservation_slot_legend});
        // These views are found by resource ID rather than by binding tag, and slots 13 to 18 are
        // passed to the superclass below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 13);
        sViewsWithIds.put(R.id.secondList, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.contentLayout, 16);
        sViewsWithIds.put(R.id.thirdList, 17);
        sViewsWithIds.put(R.id.firstList, 18);
    }

    public SalonReservationSlotBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SalonReservationSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, which matches the slots 0, 1 and 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (NestedScrollView) bindings[15]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[17]
            , (ItemTextBinding) bindings[5]
            , (ViewFlipper) bindings[2]
            , (View) bindings[13]
            );
        // Clears the binding tag that mapBindings used to locate the view, so the tag is free
        // again after mapping.
        this.appBar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.loadingIndicator = (ProgressBarBinding) bindings[6];
        // Registers the included binding as a child of this one so that it shares lifecycle
        // handling with the parent.
        setContainedBinding(this.loadingIndicator);
        this.apiFailedRetry = (ApiFailedRetryBinding) bindings[12];
        setContainedBinding(this.apiFailedRetry);
        this.slotContent = (RelativeLayout) bindings[3];
        this.slotContent.setTag(null);
        this.slotPageLoading = (LoadingBinding) bindings[7];
        setContainedBinding(this.slotPageLoading);
        this.legendContainer = (LinearLayout) bindings[4];
        this.legendContainer.setTag(null);
        this.firstLegend = (ResultItemBinding) bindings[8];
        setContainedBinding(this.firstLegend);
        this.telLegend = (ResultItemBinding) bindings[9];
        setContainedBinding(this.telLegend);
        this.crossLegend = (ResultItemBinding) bindings[10];
        setContainedBinding(this.crossLegend);
        this.optionalLegend = (ResultItemBinding) bindings[11];
        setContainedBinding(this.optionalLegend);
        // stateView is inherited from the superclass and is registered like the included bindings
        // declared here.
        setContainedBinding(this.stateView);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone, and 0x10 is part of every mask that
     * executeBindings tests, so the next pass recomputes everything. Each child is invalidated as
     * well before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        stateView.invalidateAll();
        loadingIndicator.invalidateAll();
        slotPageLoading.invalidateAll();
        firstLegend.invalidateAll();
        telLegend.invalidateAll();
        crossLegend.invalidateAll();
        optionalLegend.invalidateAll();
        apiFailedRetry.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each child in turn, and returns true as soon
     * as any of them has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateView.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (slotPageLoading.hasPendingBindings()) {
            return true;
        }
        if (firstLegend.hasPendingBindings()) {
            return true;
        }
        if (telLegend.hasPendingBindings()) {
            return true;
        }
        if (crossLegend.hasPendingBindings()) {
            return true;
        }
        if (optionalLegend.hasPendingBindings()) {
            return true;
        }
        if (apiFailedRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 108, the same id that setViewModel announces. Any other id returns
     * false and changes nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((ReservationSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateView.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        slotPageLoading.setLifecycleOwner(lifecycleOwner);
        firstLegend.setLifecycleOwner(lifecycleOwner);
        telLegend.setLifecycleOwner(lifecycleOwner);
        crossLegend.setLifecycleOwner(lifecycleOwner);
        optionalLegend.setLifecycleOwner(lifecycleOwner);
        apiFailedRetry.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives changes from local field 0, which executeBindings registers on
     * viewModel.isLoading(). Only fieldId 0 sets bit 0x1; any other id returns false and leaves
     * the flags as they are.
     */
    public final boolean onVisibilityFlagChanged(ObservableBoolean viewFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4 for fieldId 0 in the same way; any other fieldId returns false.
     */
    public final boolean onDetailsChanged(ItemTextBinding details, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Receives changes from local field 1, which is registered on viewModel.isPrevButtonLoading(),
     * and sets bit 0x2.
     */
    public final boolean onLoadingFlagChanged(ObservableBoolean loadingFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by the slot number used in updateRegistration: slot 0 goes to
     * onVisibilityFlagChanged, slot 1 to onLoadingFlagChanged and slot 2 to onDetailsChanged.
     * Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onDetailsChanged((ItemTextBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The field is stored before bit 0x8 is set, so a bind that the flag triggers reads the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable ReservationSlotViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass. The masks combine the full-rebind bit 0x10 and the model bit
     * 0x8 with one observable bit: 0x19 for isLoading and 0x1a for isPrevButtonLoading. For
     * example, if only isLoading changes, the flags are 0x1: the 0x1b and 0x19 blocks run, while
     * the 0x1a, 0x18 and 0x10 updates are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReservationSlotViewModel viewModel = mViewModel;
        boolean optionalLegendVisible = false;
        boolean viewModelUShouldLoad;
        boolean stateViewShown;
        ReservationNavigator viewModelNavigator;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelU;
                if (viewModel != null) {
                    viewModelU = viewModel.isLoading();
                } else {
                    viewModelU = null;
                }
                // Points local field 0 at the model's current isLoading observable, so that its
                // later changes come back through onFieldChange as slot 0.
                updateRegistration(0, viewModelU);
                if (viewModelU != null) {
                    viewModelUShouldLoad = viewModelU.get();
                } else {
                    viewModelUShouldLoad = false;
                }
            } else {
                viewModelUShouldLoad = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean stateViewFlag;
                if (viewModel != null) {
                    stateViewFlag = viewModel.isPrevButtonLoading();
                } else {
                    stateViewFlag = null;
                }
                updateRegistration(1, stateViewFlag);
                if (stateViewFlag != null) {
                    stateViewShown = stateViewFlag.get();
                } else {
                    stateViewShown = false;
                }
            } else {
                stateViewShown = false;
            }
            // The navigator and the reservation flag are read only on a full rebind or a model
            // change with a non-null model; without a model the navigator is null and the optional
            // legend stays hidden.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelNavigator = (ReservationNavigator) viewModel.getNavigator();
                optionalLegendVisible = viewModel.isFromReservation();
            } else {
                viewModelNavigator = null;
            }
        } else {
            viewModelUShouldLoad = false;
            stateViewShown = false;
            viewModelNavigator = null;
        }
        // Applies the model-dependent values: the retry layout's navigator, the optional legend's
        // visibility and the model handed to stateView.
        if ((dirtyFlags & 0x18L) != 0) {
            this.apiFailedRetry.setNavigator(viewModelNavigator);
            BindingAdapters.setVisibilityByBool(this.optionalLegend.getRoot(), optionalLegendVisible);
            this.stateView.setViewModel(viewModel);
        }
        // The slot page loading view is shown only while isLoading is true, and is hidden when
        // there is no model.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisibilityByBool(this.slotPageLoading.getRoot(), viewModelUShouldLoad);
        }
        // The legend texts and images do not depend on the model, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstLegend.setDescription(getRoot().getResources().getString(R.string.salon_slot_legend_available));
            this.firstLegend.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.salon_legend_available));
            this.telLegend.setDescription(getRoot().getResources().getString(R.string.salon_slot_legend_tel));
            this.telLegend.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.salon_legend_tel));
            this.telLegend.setTelHeight(true);
            this.crossLegend.setCrossHeight(true);
            this.crossLegend.setDescription(getRoot().getResources().getString(R.string.salon_slot_legend_full));
            this.crossLegend.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.salon_legend_cross));
            this.optionalLegend.setDescription(getRoot().getResources().getString(R.string.salon_slot_legend_request));
            this.optionalLegend.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.salon_legend_request));
        }
        // The root of stateView is shown while isPrevButtonLoading is true.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisibilityByBool(this.stateView.getRoot(), stateViewShown);
        }
        // Runs after the children have been given their values above, so each child binds with
        // what this pass has just set.
        executeBindingsOn(stateView);
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(slotPageLoading);
        executeBindingsOn(firstLegend);
        executeBindingsOn(telLegend);
        executeBindingsOn(crossLegend);
        executeBindingsOn(optionalLegend);
        executeBindingsOn(apiFailedRetry);
    }
}
