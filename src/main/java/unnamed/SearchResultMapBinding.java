/*
 * Binds a search-results layout to a SalonSearchViewModel. Observable fields on the model drive
 * text, visibility and selected state, and they feed an included error-message binding. Three
 * views forward clicks back to the model. Each observed field has a registration index whose
 * change handler sets one bit in dirtyFlags; setting the model sets 0x200, and invalidateAll sets
 * 0x800. executeBindings snapshots and clears those bits, rereads only the fields whose masks
 * match and updates the matching views. The included mapView binding is invalidated, checked,
 * given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class SearchResultMapBinding extends SearchResultBinding2 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Seventeen binding slots. The view in slot 8 hosts the included error-message layout,
        // whose binding lands in slot 9.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(8, new String[] {"layout_card_error_message"}, new int[] {9}, new int[] {R.layout.layout_card_error_message});
        // Views that carry ids but no binding expressions get fixed slots 10 to 16, so the
        // constructor can read them from the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.addressMenuGroup, 10);
        viewIds.put(R.id.loading, 11);
        viewIds.put(R.id.filterGuide, 12);
        viewIds.put(R.id.map, 13);
        viewIds.put(R.id.searchResultMaps, 14);
        viewIds.put(R.id.fab, 15);
        viewIds.put(R.id.mapLoad, 16);
    }

    public final LinearLayout emptyContainer;
    /**
     * Slot 7; executeBindings sets its selected state from pendingResponse and totalCount.
     */
    public final LinearLayout contentContainer;

    /**
     * Click forwarders with source ids 1, 3 and 2. Each calls _internalCallbackOnClick with its
     * id, and that method picks the view-model action.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener secondClickListener;

    /**
     * Pending-update bits. Bits 0x1 to 0x100 are the nine observed fields, in registration index
     * order; 0x200 is the model and 0x800 a full rebind. Starts at -1, but the constructor's
     * invalidateAll replaces it with 0x800.
     */
    public long dirtyFlags = -1L;


    public SearchResultMapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    public SearchResultMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable registration slots, matching cases 0 to 8 in
        // onFieldChange. The casts depend on the slot order set by includes and viewIds.
        super(
                bindingComponent,
                root,
                9,
                (FloatingActionButton) bindings[15],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[1],
                (Guideline) bindings[12],
                (ErrorMessageBinding) bindings[9],
                (LinearLayout) bindings[4],
                (ProgressBar) bindings[14],
                (AppCompatButton) bindings[5],
                (RecyclerView) bindings[16],
                (FragmentContainerView) bindings[13],
                (ConstraintLayout) bindings[10],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (View) bindings[11],
                (ViewSwitcher) bindings[8]);
        // Removes the layout tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Marks mapView as contained in this binding, so its rebind requests go through this one.
        setContainedBinding(this.mapView);
        this.layoutEmptyList.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[0];
        this.emptyContainer.setTag(null);
        this.contentContainer = (LinearLayout) bindings[7];
        this.contentContainer.setTag(null);
        this.retryButton.setTag(null);
        this.countText.setTag(null);
        this.sortText.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, run for bit 0x800,
        // can attach them.
        firstClickListener = new OnClickListener(this, 1);
        thirdClickListener = new OnClickListener(this, 3);
        secondClickListener = new OnClickListener(this, 2);
        // Sets 0x800, so the first pass binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A local copy keeps one model for the whole pass, even if setSearchResultMapsVM runs
        // meanwhile.
        SalonSearchViewModel searchResultMapsVM = this.searchResultMapsVM;
        String appBarTitle = null;
        String searchCriteria = null;
        ShopSort order = null;
        Boolean listViewVisible = null;
        int totalCount = 0;
        ObservableBoolean loadingObservable = null;
        boolean loadingFlag = false;
        boolean inverse = false;
        boolean isVisible = false;

        // 0xbf7 covers every observed field except the error layout (0x8), plus the model and
        // full-rebind bits. Each inner block rereads one field only when its own mask matches.
        if ((dirtyFlags & 0xbf7L) != 0) {

            // Mask 0xa01 is the searchParameters bit, the model bit or a full rebind; the value
            // read here becomes subtitleText's text.
            if ((dirtyFlags & 0xa01L) != 0) {
                ObservableField<String> searchParameters = null;
                if (searchResultMapsVM != null) {
                    // read SalonSearchViewModel.searchParameters
                    searchParameters = searchResultMapsVM.searchParameters;
                }
                // Index 0 ties searchParameters changes to bit 0x1. Registering a null field drops
                // any listener on a previously observed object.
                updateRegistration(0, searchParameters);

                if (searchParameters != null) {
                    // read SalonSearchViewModel.searchParameters.get()
                    appBarTitle = searchParameters.get();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                ObservableField<String> selectedShop = null;
                if (searchResultMapsVM != null) {
                    // read SalonSearchViewModel.selectedShop
                    selectedShop = searchResultMapsVM.selectedShop;
                }
                // Index 1, so selectedShop changes set bit 0x2; the value goes to the included
                // error layout.
                updateRegistration(1, selectedShop);

                if (selectedShop != null) {
                    // read SalonSearchViewModel.selectedShop.get()
                    searchCriteria = selectedShop.get();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                ObservableField<ShopSort> sortOrder = null;
                if (searchResultMapsVM != null) {
                    // read SalonSearchViewModel.sortOrder
                    sortOrder = searchResultMapsVM.sortOrder;
                }
                // Index 4, so sortOrder changes set bit 0x10 through onChangeStatusText.
                updateRegistration(4, sortOrder);

                if (sortOrder != null) {
                    // read SalonSearchViewModel.sortOrder.get()
                    order = sortOrder.get();
                }
            }
            // pendingResponse (index 5, bit 0x20) and totalCount (index 8, bit 0x100) share one
            // block because both feed a single call on contentContainer.
            if ((dirtyFlags & 0xb20L) != 0) {
                ObservableField<Boolean> pendingResponse = null;
                ObservableInt totalCountObservable = null;
                if (searchResultMapsVM != null) {
                    // read SalonSearchViewModel.pendingResponse
                    pendingResponse = searchResultMapsVM.pendingResponse;
                    // read SalonSearchViewModel.totalCount
                    totalCountObservable = searchResultMapsVM.totalCount;
                }
                updateRegistration(5, pendingResponse);
                updateRegistration(8, totalCountObservable);

                // listViewVisible stays null when the model or the field is missing; it is passed
                // on as a Boolean and not unboxed.
                if (pendingResponse != null) {
                    // read SalonSearchViewModel.pendingResponse.get()
                    listViewVisible = pendingResponse.get();
                }
                if (totalCountObservable != null) {
                    // read SalonSearchViewModel.totalCount.get()
                    totalCount = totalCountObservable.get();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                if (searchResultMapsVM != null) {
                    // read SalonSearchViewModel.loading
                    loadingObservable = searchResultMapsVM.isLoading;
                }
                updateRegistration(6, loadingObservable);

                if (loadingObservable != null) {
                    // read SalonSearchViewModel.loading.get()
                    loadingFlag = loadingObservable.get();
                }
            }
            // 0xac4 holds the isSearchExpanded, isLoading and resultCount bits, because all three
            // decide titleText's visibility. A change to any one of them reruns this whole chain.
            if ((dirtyFlags & 0xac4L) != 0) {
                ObservableBoolean statusText = null;
                if (searchResultMapsVM != null) {
                    // read SalonSearchViewModel.statusText
                    statusText = searchResultMapsVM.isSearchExpanded;
                }
                updateRegistration(7, statusText);
                if (statusText != null) {
                    // read SalonSearchViewModel.statusText.get()
                    inverse = statusText.get();
                }

                // Branch bit 0x8000 records that the search panel is not expanded; only then is
                // isLoading consulted for titleText.
                isVisible = !inverse;
                if ((dirtyFlags & 0xac4L) != 0) {
                    if (isVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        boolean loadingViewVisible = false;
        // Reads isLoading again because the 0xa40 block is skipped when only isSearchExpanded or
        // resultCount changed, which would leave loadingFlag false.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (searchResultMapsVM != null) {
                loadingObservable = searchResultMapsVM.isLoading;
            }
            updateRegistration(6, loadingObservable);
            if (loadingObservable != null) {
                loadingFlag = loadingObservable.get();
            }

            loadingViewVisible = !loadingFlag;
        }

        // loadingViewVisible ends true only when the panel is not expanded and nothing is loading.
        // Bit 0x2000 then selects the result-count check.
        if ((dirtyFlags & 0xac4L) != 0) {
            if (!isVisible) {
                loadingViewVisible = false;
            }
            if ((dirtyFlags & 0xac4L) != 0) {
                if (loadingViewVisible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            loadingViewVisible = false;
        }

        boolean shouldShowThreshold = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableInt threshold = null;
            if (searchResultMapsVM != null) {
                // read SalonSearchViewModel.threshold
                threshold = searchResultMapsVM.resultCount;
            }
            updateRegistration(2, threshold);

            // Example: a resultCount of 31 gives true and 30 gives false; a missing field counts
            // as 0.
            shouldShowThreshold = (threshold != null ? threshold.get() : 0) > 30;
        }

        // Trace: not expanded, not loading and resultCount 31 make titleText visible. Expanded,
        // loading, or 30 or fewer hides it.
        boolean titleVisible = (dirtyFlags & 0xac4L) != 0 ? (loadingViewVisible ? shouldShowThreshold : false) : false;
        if ((dirtyFlags & 0xac4L) != 0) {
            BindingAdapters.setVisibility(this.titleText, titleVisible);
        }
        // View updates run after all reads, and each is guarded by the same mask as the read that
        // fed it.
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, appBarTitle);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.mapView.setErrorMessage(searchCriteria);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // layoutEmptyList's visibility follows isLoading directly.
            BindingAdapters.setVisibility(layoutEmptyList, loadingFlag);
        }
        if ((dirtyFlags & 0xb20L) != 0) {
            // Passes the nullable pendingResponse value and totalCount to setViewSelected;
            // totalCount is 0 when there is no model.
            BindingAdapters.setViewSelected(this.contentContainer, listViewVisible, totalCount);
        }
        // Only a full rebind attaches the listeners. They need no rebinding when the model
        // changes, because they look up the current model at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.retryButton.setOnClickListener(thirdClickListener);
            countText.setOnClickListener(firstClickListener);
            this.sortText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // retryButton shows while isSearchExpanded is true, the condition under which
            // titleText is always hidden.
            BindingAdapters.setVisibility(this.retryButton, inverse);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            BindingAdapters.setText(countText, order);
        }
        // Runs the included binding's pending work in the same pass.
        ViewDataBinding.executeBindingsOn(this.mapView);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 81 selects the maps model and 79 the activity model; any other id returns false so the
        // caller knows it was not taken.
        boolean variableSet = true;
        if (81 == variableId) {
            setSearchResultMapsVM((SalonSearchViewModel) variable);
        }
        else if (79 == variableId) {
            setSearchResultActivityVM((ReservationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchResultActivityVM(@Nullable ReservationSearchViewModel searchResultActivityVM) {
        this.searchResultActivityVM = searchResultActivityVM;
    }

    @Override
    public void setSearchResultMapsVM(@Nullable SalonSearchViewModel searchResultMapsVM) {
        // Bit 0x200 is in every read mask except the listener mask. A new model therefore makes
        // the next pass reread all its fields and move the listeners to the new objects.
        this.searchResultMapsVM = searchResultMapsVM;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        // Tells observers of this binding about the new model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.searchResultMapsVM);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them, because 0x800 alone matches every mask in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        // The included layout keeps its own flags, so it is invalidated separately.
        this.mapView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the included mapView has dirty bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mapView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Registration index 0 (searchParameters). It reacts only to BR._all, the id sent for
     * whole-value changes; other field ids return false and mark nothing.
     */
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 1, selectedShop, sets bit 0x2.
     */
    public final boolean onChangeErrorMessage(ObservableField<String> ErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 2, resultCount, sets bit 0x4.
     */
    public final boolean onChangeThreshold(ObservableInt Threshold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 3, typed for the included error binding, sets bit 0x8.
     */
    private boolean onChangeErrorLayout(ErrorMessageBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 4, sortOrder, sets bit 0x10.
     */
    public final boolean onChangeStatusText(ObservableField<ShopSort> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 5, pendingResponse, sets bit 0x20.
     */
    public final boolean onChangeVisibleFlag(ObservableField<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 6, isLoading, sets bit 0x40.
     */
    public final boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 7, isSearchExpanded, sets bit 0x80.
     */
    public final boolean onChangeEmptyFlag(ObservableBoolean EmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 8, totalCount, sets bit 0x100.
     */
    public final boolean onChangeCountValue(ObservableInt CountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true result makes the base
        // class request a rebind; unknown indexes return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeErrorMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeThreshold((ObservableInt) object, fieldId);
            case 3 :
                return onChangeErrorLayout((ErrorMessageBinding) object, fieldId);
            case 4 :
                return onChangeStatusText((ObservableField<ShopSort>) object, fieldId);
            case 5 :
                return onChangeVisibleFlag((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCountValue((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding, so its observers follow the same lifecycle.
        this.mapView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SalonSearchViewModel searchResultMapsVM = this.searchResultMapsVM;
        // Source id 1 comes from countText and opens the list, 2 from sortText and sorts, 3 from
        // retryButton and searches again. Without a model, a click does nothing.
        switch (sourceId) {
            case 1:
                if (searchResultMapsVM != null) {
                    searchResultMapsVM.onOpenListClick();
                }
                break;
            case 2:
                if (searchResultMapsVM != null) {
                    searchResultMapsVM.onSortClick();
                }
                break;
            case 3:
                if (searchResultMapsVM != null) {
                    searchResultMapsVM.onReSearchClick();
                }
                break;
        }
    }
}
