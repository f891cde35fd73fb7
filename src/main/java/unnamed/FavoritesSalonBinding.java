/*
 * Binds the salon favourites screen to its view model through dirty bits. Setting the view model,
 * or a change in any observed field, only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the bits and clears them. It re-reads just the
 * view-model values whose mask matches, pushes them into the included child bindings and the two
 * toolbars, and then runs each child's own bindings. Bit 0x1 is for the included filter, 0x2 to
 * 0x20 for five view-model observables, 0x40 for a new view model and 0x80 for a full
 * invalidation, so one field change redoes only the block that depends on it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import jp.co.valvilio.beauty.android.R;

public class FavoritesSalonBinding extends FavoriteSalonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all, matching the 13 passed to mapBindings; each setIncludes call says
        // which include under the view at the given slot fills which child slot, for example view
        // slot 3 holds four includes that land in slots 7 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_favorites_filter"},
            new int[] {4},
            new int[] {jp.co.valvilio.beauty.android.R.layout.layout_favorites_filter});
        sIncludes.setIncludes(1, 
            new String[] {"layout_favorites_msg_total_count"},
            new int[] {5},
            new int[] {jp.co.valvilio.beauty.android.R.layout.layout_favorites_msg_total_count});
        sIncludes.setIncludes(2, 
            new String[] {"layout_favorites_msg_unpublished"},
            new int[] {6},
            new int[] {jp.co.valvilio.beauty.android.R.layout.layout_favorites_msg_unpublished});
        sIncludes.setIncludes(3, 
            new String[] {"layout_loading_indicator", "layout_card_error_message", "layout_favorites_msg_no_registered", "layout_api_failed_retry"},
            new int[] {7, 8, 9, 10},
            new int[] {jp.co.valvilio.beauty.android.R.layout.layout_loading_indicator, jp.co.valvilio.beauty.android.R.layout.layout_card_error_message, jp.co.valvilio.beauty.android.R.layout.layout_favorites_msg_no_registered, jp.co.valvilio.beauty.android.R.layout.layout_api_failed_retry});
        // These two views are found by id rather than by tag: the app bar goes to slot 11 and the
        // list to slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.valvilio.beauty.android.R.id.appBarLayout, 11);
        sViewsWithIds.put(jp.co.valvilio.beauty.android.R.id.recycler_favoritesList, 12);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final FavTotalCountBinding total;
    public final FavoriteNavigatorBinding listLayout;
    public final ProgressBarBinding loadingIndicatorLayout;
    public final ErrorMessageBinding lytErrorMessage;
    public final FavNoDataBinding noDataLayout;
    public final ApiFailedRetryBinding retryLayout;

    public FavoritesSalonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once to fill the 13-slot array that the other constructor casts
        // from, so the slot numbers used there must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FavoritesSalonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields this binding observes, matching ids 0 to 5 in
        // onFieldChange; each cast must follow the slot numbers in the static tables.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (ImageSpinnerBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ViewFlipper) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view carries no binding
        // tag after mapping.
        this.rootLayout.setTag(null);
        this.total = (FavTotalCountBinding) bindings[5];
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.total);
        this.listLayout = (FavoriteNavigatorBinding) bindings[6];
        setContainedBinding(this.listLayout);
        this.loadingIndicatorLayout = (ProgressBarBinding) bindings[7];
        setContainedBinding(this.loadingIndicatorLayout);
        this.lytErrorMessage = (ErrorMessageBinding) bindings[8];
        setContainedBinding(this.lytErrorMessage);
        this.noDataLayout = (FavNoDataBinding) bindings[9];
        setContainedBinding(this.noDataLayout);
        this.retryLayout = (ApiFailedRetryBinding) bindings[10];
        setContainedBinding(this.retryLayout);
        // includedEmptyView comes from slot 4 through the superclass, so it is registered here rather
        // than beside the other includes.
        setContainedBinding(this.includedEmptyView);
        this.secondaryToolbar.setTag(null);
        this.toolbar.setTag(null);
        this.viewFlipper.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the 0x80 bit so the first pass binds everything, including the resource strings
        // that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, because 0x80 alone falls inside every
                // mask in executeBindings; the children are invalidated as well, so their own next
                // pass also rebinds fully.
                mDirtyFlags = 0x80L;
        }
        includedEmptyView.invalidateAll();
        total.invalidateAll();
        listLayout.invalidateAll();
        loadingIndicatorLayout.invalidateAll();
        lytErrorMessage.invalidateAll();
        noDataLayout.invalidateAll();
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the same lock the setters use; the children
        // are then asked one by one, and the first that has work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedEmptyView.hasPendingBindings()) {
            return true;
        }
        if (total.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicatorLayout.hasPendingBindings()) {
            return true;
        }
        if (lytErrorMessage.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 32 is known; any other id returns false and leaves the state unchanged,
        // which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 32 is the variable id of favSalonVM
        if (32 == variableId) {
            setFavSalonVM((jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavSalonVM(@Nullable jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoritesViewModel FavSalonVM) {
        // The field is written before the bit is set, so a pass triggered by 0x40 reads the new
        // view model; null is accepted and binds null text, false visibility and a null navigator.
        this.mFavSalonVM = FavSalonVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every include so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedEmptyView.setLifecycleOwner(lifecycleOwner);
        total.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
        loadingIndicatorLayout.setLifecycleOwner(lifecycleOwner);
        lytErrorMessage.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        retryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the indexes given to updateRegistration in executeBindings; ids 1 to
        // 5 map to bits 0x2 to 0x20, and an id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onFilterChanged((ImageSpinnerBinding) object, fieldId);
            case 1 :
                return onTotalCountLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTotalCountVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onNoGenreLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onUnpublishedVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onUnpublishedCountLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    public final boolean onFilterChanged(ImageSpinnerBinding FilterLayout, int fieldId) {
        // Only a whole-object change marks the binding dirty, and returning true makes the library
        // request a rebind; any other field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so a pass it causes only
                    // re-runs the included bindings at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which selects only the total-count-label blocks under mask 0xc2.
     */
    public final boolean onTotalCountLabelChanged(androidx.databinding.ObservableField<java.lang.String> TotalCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the total-count-visible blocks under mask 0xc4.
     */
    public final boolean onTotalCountVisibleChanged(androidx.databinding.ObservableBoolean TotalCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the blocks under mask 0xc8, which feed the error-message include.
     */
    public final boolean onNoGenreLabelChanged(androidx.databinding.ObservableField<java.lang.String> NoGenreLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the blocks under mask 0xd0, which drive the visibility of
     * secondaryToolbar.
     */
    public final boolean onUnpublishedVisibleChanged(androidx.databinding.ObservableBoolean UnpublishedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the blocks under mask 0xe0, which pass the unpublished count to
     * listLayout.
     */
    public final boolean onUnpublishedCountLabelChanged(androidx.databinding.ObservableField<java.lang.String> UnpublishedCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving mid-pass sets a fresh
        // bit and, through its requestRebind, another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when a read block is skipped; a skipped read block always pairs
        // with a skipped write block, because both use the same mask.
        boolean unpublishedVisibleGet = false;
        java.lang.String unpublishedCountLabelGet = null;
        final java.lang.String totalCountLabelGet;
        final androidx.databinding.ObservableField<java.lang.String> totalCountLabel;
        final androidx.databinding.ObservableBoolean totalCountVisible;
        final androidx.databinding.ObservableField<java.lang.String> noGenreLabel;
        final androidx.databinding.ObservableBoolean unpublishedVisible;
        final java.lang.String noGenreLabelGet;
        final jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoritesViewModel favSalonVM = mFavSalonVM;
        final androidx.databinding.ObservableField<java.lang.String> unpublishedCountLabel;
        final boolean totalCountVisibleGet;
        final SalonView navigator;

        // Each mask combines one field bit with 0x40 and 0x80: a new view model (0x40) gives 0x40
        // & 0xc2 = 0x40, so this block runs, while a change of only the unpublished label (0x20)
        // gives 0x20 & 0xc2 = 0, so it is skipped.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (favSalonVM != null) {
                    // read favSalonVM.totalCountLabel
                    totalCountLabel = favSalonVM.getTotalCountLabel();
                }
                else {
                    totalCountLabel = null;
                }
                // Re-points local field 1 at whichever observable the current view model holds, so
                // after a view-model swap the old field no longer drives this binding.
                updateRegistration(1, totalCountLabel);


                if (totalCountLabel != null) {
                    // read favSalonVM.totalCountLabel.get()
                    totalCountLabelGet = totalCountLabel.get();
                }
                else {
                    totalCountLabelGet = null;
                }
            }
        else {
            totalCountLabelGet = null;
            }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (favSalonVM != null) {
                    // read favSalonVM.totalCountVisible
                    totalCountVisible = favSalonVM.getTotalCountVisible();
                }
                else {
                    totalCountVisible = null;
                }
                updateRegistration(2, totalCountVisible);


                if (totalCountVisible != null) {
                    // read favSalonVM.totalCountVisible.get()
                    totalCountVisibleGet = totalCountVisible.get();
                }
                else {
                    // A missing view model or observable counts as not visible.
                    totalCountVisibleGet = false;
                }
            }
        else {
            totalCountVisibleGet = false;
            }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (favSalonVM != null) {
                    // read favSalonVM.noGenreDataLabel
                    noGenreLabel = favSalonVM.getNoGenreDataLabel();
                }
                else {
                    noGenreLabel = null;
                }
                updateRegistration(3, noGenreLabel);


                if (noGenreLabel != null) {
                    // read favSalonVM.noGenreDataLabel.get()
                    noGenreLabelGet = noGenreLabel.get();
                }
                else {
                    noGenreLabelGet = null;
                }
            }
        else {
            noGenreLabelGet = null;
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (favSalonVM != null) {
                    // read favSalonVM.unpublishedCountVisible
                    unpublishedVisible = favSalonVM.getUnpublishedCountVisible();
                }
                else {
                    unpublishedVisible = null;
                }
                updateRegistration(4, unpublishedVisible);


                // When the view model or observable is missing, unpublishedVisibleGet keeps its
                // false default, so secondaryToolbar is hidden.
                if (unpublishedVisible != null) {
                    // read favSalonVM.unpublishedCountVisible.get()
                    unpublishedVisibleGet = unpublishedVisible.get();
                }
            }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (favSalonVM != null) {
                    // read favSalonVM.totalUnpublishedCountLabel
                    unpublishedCountLabel = favSalonVM.getTotalUnpublishedCountLabel();
                }
                else {
                    unpublishedCountLabel = null;
                }
                updateRegistration(5, unpublishedCountLabel);


                if (unpublishedCountLabel != null) {
                    // read favSalonVM.totalUnpublishedCountLabel.get()
                    unpublishedCountLabelGet = unpublishedCountLabel.get();
                }
                else {
                    unpublishedCountLabelGet = null;
                }
            }
        // The navigator is not observed, so it is read only when the view model changes or
        // everything is invalidated (mask 0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {


                if (favSalonVM != null) {
                    // read favSalonVM.navigator
                    navigator = (SalonView) favSalonVM.getNavigator();
                }
                else {
                    navigator = null;
                }
            }
        else {
            navigator = null;
            }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.total.setFavTotalCount(totalCountLabelGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The same navigator, which is null when there is no view model, is handed to three
            // includes.
            this.listLayout.setFavNavigator(navigator);
            this.noDataLayout.setFavNoDataNavigator(navigator);
            this.retryLayout.setNavigator(navigator);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.listLayout.setFavUnpublishedCount(unpublishedCountLabelGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The no-genre label is shown through the error-message include.
            this.lytErrorMessage.setErrorMessage(noGenreLabelGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These strings come from resources rather than from the view model, so they are set
            // only on a full invalidation (0x80), such as the first pass after construction.
            this.noDataLayout.setFavNoDataButtonText(getRoot().getResources().getString(R.string.favorites_check_salon));
            this.noDataLayout.setFavNoDataDetails(getRoot().getResources().getString(R.string.no_favorite_description_common));
            this.noDataLayout.setFavNoDataTitle(getRoot().getResources().getString(R.string.no_favorite_title_salon));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // secondaryToolbar follows the unpublished flag and toolbar follows the total count
            // flag. Both are hidden when there is no view model.
            BindingAdapters.setVisibilityByBool(this.secondaryToolbar, unpublishedVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapters.setVisibilityByBool(this.toolbar, totalCountVisibleGet);
        }
        // The children run last, after this pass has set their variables, so they bind the new
        // values in this same pass rather than in a later one.
        executeBindingsOn(includedEmptyView);
        executeBindingsOn(total);
        executeBindingsOn(listLayout);
        executeBindingsOn(loadingIndicatorLayout);
        executeBindingsOn(lytErrorMessage);
        executeBindingsOn(noDataLayout);
        executeBindingsOn(retryLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
