/*
 * Data binding for a search result screen that ties a SearchResultViewModel and a
 * ReservationSearchViewModel to labelView, bannerImage, sortButton, mapButton and three included
 * layouts inside a ViewFlipper. Setters and observable changes only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags, re-registers and reads only
 * the observables whose bits are set, and pushes the values into the views and the included
 * bindings. Click handlers read the current view model at click time, so a swapped view model
 * takes effect without a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class SearchResultBinding extends SearchResultBindingBase implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  static {
    // Sixteen slots match mapBindings below; the three included layouts sit inside slot 5, the
    // ViewFlipper, and their bindings land in slots 6, 7 and 8.
    INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    INCLUDES.setIncludes(5, 
            new String[] {"layout_loading_indicator", "layout_search_result_no_data", "layout_api_failed_retry"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_loading_indicator, R.layout.layout_search_result_no_data, R.layout.layout_api_failed_retry});
  }
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // These ids place their views in slots 9 to 15, after the root, slots 1 to 5 and the included
    // layouts.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.coordinatorlayout, 9);
    VIEWS_WITH_IDS.put(R.id.guideline2, 10);
    VIEWS_WITH_IDS.put(R.id.viewOverlay, 11);
    VIEWS_WITH_IDS.put(R.id.guideline1, 12);
    VIEWS_WITH_IDS.put(R.id.llBottomSortMap, 13);
    VIEWS_WITH_IDS.put(R.id.rvReservationList, 14);
    VIEWS_WITH_IDS.put(R.id.pb_indicator, 15);
  }
  // views
  public final ApiFailedRetryBinding apiFailedRetryBinding;
  public final ProgressBarBinding loadingIndicatorBinding;
  public final NoDataBinding noDataBinding;
  public final CoordinatorLayout rootLayout;
  // listeners
  public final android.view.View.OnClickListener clickListener3;
  public final android.view.View.OnClickListener clickListener1;
  public final android.view.View.OnClickListener clickListener2;

  // Bits 0x1-0x20: observed fields (onFieldChange ids 0-5), 0x40: searchResultVM,
  // 0x80: searchResultActivityVM, 0x100: full rebind
  public long mDirtyFlags = -1;

  public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root CoordinatorLayout and slots 6 to 8 hold the included bindings; the
    // remaining slots are views passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
  }
  public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 passed to super matches the local field ids 0 to 5 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[1]
        , (Guideline) bindings[12]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[13]
        , (ProgressBar) bindings[15]
        , (RecyclerView) bindings[14]
        , (ConstraintLayout) bindings[10]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[11]
        , (ViewFlipper) bindings[5]
        );
    this.labelView.setTag(null);
    this.bannerImage.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The included bindings already exist in slots 6 to 8; setContainedBinding links each one to
    // this binding as its parent.
    this.loadingIndicatorBinding = (ProgressBarBinding) bindings[6];
    setContainedBinding(this.loadingIndicatorBinding);
    this.noDataBinding = (NoDataBinding) bindings[7];
    setContainedBinding(this.noDataBinding);
    this.apiFailedRetryBinding = (ApiFailedRetryBinding) bindings[8];
    setContainedBinding(this.apiFailedRetryBinding);
    this.sortButton.setTag(null);
    this.mapButton.setTag(null);
    this.viewFlipper.setTag(null);
    setRootTag(root);
    // listeners
    clickListener3 = new OnClickListener(this, 3);
    clickListener1 = new OnClickListener(this, 1);
    clickListener2 = new OnClickListener(this, 2);
    // Leaves bit 0x100 set, and every mask in executeBindings includes it, so the first pass reads
    // everything and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    // Each included binding is invalidated as well and is executed at the end of executeBindings.
    loadingIndicatorBinding.invalidateAll();
    noDataBinding.invalidateAll();
    apiFailedRetryBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding's flags are set or any included binding still has
        // bindings to apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingIndicatorBinding.hasPendingBindings()) {
        return true;
    }
    if (noDataBinding.hasPendingBindings()) {
        return true;
    }
    if (apiFailedRetryBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 87 and 79 are the only variable ids handled; any other id returns false and changes nothing.
    if (87 == variableId) {
      setSearchResultVM((SearchResultViewModel) variable);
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
  public void setSearchResultVM(@Nullable SearchResultViewModel searchResultVM) {
    this.searchResultVM = searchResultVM;
    synchronized(this) {
      // ORs rather than assigns, so bits already pending survive; for example, with 0x2 pending
      // this leaves 0x42, and the next pass covers both.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setSearchResultActivityVM(@Nullable ReservationSearchViewModel searchResultActivityVM) {
    this.searchResultActivityVM = searchResultActivityVM;
    synchronized(this) {
      // 0x80 selects only the activity view model blocks, masks 0x190 and 0x180.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings receive the same lifecycle owner as this binding.
    loadingIndicatorBinding.setLifecycleOwner(lifecycleOwner);
    noDataBinding.setLifecycleOwner(lifecycleOwner);
    apiFailedRetryBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings: 0 sortType, 1
    // favoritesOnly, 2 freeWord, 3 searchLabel, 4 isSearchEnabled and 5 stationCount; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeObjectField0((ObservableField) object, fieldId);
      case 1 :
        return onChangeBooleanField1((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeObjectField2((ObservableField) object, fieldId);
      case 3 :
        return onChangeObjectField3((ObservableField) object, fieldId);
      case 4 :
        return onChangeBooleanField4((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeIntField5((ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeObjectField0(ObservableField searchResultVMSortType, int fieldId) {
    // Only a BR._all notification sets the bit and returns true, which lets the framework schedule
    // a rebind; any other fieldId is ignored and returns false. The five sibling handlers follow
    // the same pattern, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBooleanField1(ObservableBoolean searchResultVMIsFavoritesOnly, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeObjectField2(ObservableField searchResultVMFreeWord, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeObjectField3(ObservableField searchResultVMSearchLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 4 belongs to the activity view model, so its bit 0x10 falls under mask 0x190, not 0x16f.
   */
  public final boolean onChangeBooleanField4(ObservableBoolean ReservationSearchViewModelIsSearchEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIntField5(ObservableInt searchResultVMStationCount, int fieldId) {
    if (fieldId == BR._all) {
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
    synchronized(this) {
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Both view models are read once into locals; a null one leaves the defaults below (null,
        // false and 0) to be applied.
        SearchResultViewModel searchResultVM = this.searchResultVM;
        ReservationSearchViewModel searchResultActivityVM = this.searchResultActivityVM;
        ShopSort searchResultVMSortTypeGetValue = null;
        ObservableField<ShopSort> searchResultVMSortType = null;
        String searchResultVMSearchLabelGetValue2 = null;
        String searchResultVMFreeWordGetValue4 = null;
        int searchResultVMStationCountGetValue3 = 0;
        boolean searchResultVMIsFavoritesOnlyGet1 = false;
        boolean ReservationSearchViewModelIsSearchEnabledGet6 = false;
        ObservableField<String> searchResultVMFreeWord = null;
        ObservableInt searchResultVMStationCount = null;
        PagingListener searchResultVMNavigator = null;
        ObservableField<String> searchResultVMSearchLabel = null;
        ReservationView2 searchResultActivityVMNavigator = null;
        ObservableBoolean searchResultVMIsFavoritesOnly = null;
        ObservableBoolean ReservationSearchViewModelIsSearchEnabled = null;

    // 0x16f is every bit tied to searchResultVM: its own 0x40, the field bits 0x1, 0x2, 0x4, 0x8
    // and 0x20, and the full rebind 0x100.
    if ((dirtyFlags & 0x16fL) != 0) {

        // Re-registration runs even when the observable is null, so switching to a view model
        // without sortType drops the old registration and the sort button text becomes null.
        if ((dirtyFlags & 0x141L) != 0) {
                if (searchResultVM != null) {
                    // read searchResultVM.sortType
                    searchResultVMSortType = searchResultVM.sortType;
                }
                updateRegistration(0, searchResultVMSortType);

                if (searchResultVMSortType != null) {
                    // read searchResultVM.sortType.get()
                    searchResultVMSortTypeGetValue = searchResultVMSortType.get();
                }
        }
        // favoritesOnly is re-read only when 0x2, 0x40 or 0x100 is set, and its value drives the
        // banner's visibility.
        if ((dirtyFlags & 0x142L) != 0) {
                if (searchResultVM != null) {
                    // read searchResultVM.isFavoritesOnly
                    searchResultVMIsFavoritesOnly = searchResultVM.favoritesOnly;
                }
                updateRegistration(1, searchResultVMIsFavoritesOnly);

                if (searchResultVMIsFavoritesOnly != null) {
                    // read searchResultVM.isFavoritesOnly.get()
                    searchResultVMIsFavoritesOnlyGet1 = searchResultVMIsFavoritesOnly.get();
                }
        }
        // freeWord and stationCount share a block because setUrlImage takes both; a change in
        // either re-reads and re-sends the pair, so a pass with only 0x20 set still passes the
        // current freeWord.
        if ((dirtyFlags & 0x164L) != 0) {
                if (searchResultVM != null) {
                    // read searchResultVM.freeWord
                    searchResultVMFreeWord = searchResultVM.freeWord;
                    // read searchResultVM.stationCount
                    searchResultVMStationCount = searchResultVM.stationCount;
                }
                updateRegistration(2, searchResultVMFreeWord);
                updateRegistration(5, searchResultVMStationCount);

                if (searchResultVMFreeWord != null) {
                    // read searchResultVM.freeWord.get()
                    searchResultVMFreeWordGetValue4 = searchResultVMFreeWord.get();
                }
                if (searchResultVMStationCount != null) {
                    // read searchResultVM.stationCount.get()
                    searchResultVMStationCountGetValue3 = searchResultVMStationCount.get();
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {
                if (searchResultVM != null) {
                    // read searchResultVM.searchLabel
                    searchResultVMSearchLabel = searchResultVM.searchLabel;
                }
                updateRegistration(3, searchResultVMSearchLabel);

                if (searchResultVMSearchLabel != null) {
                    // read searchResultVM.searchLabel.get()
                    searchResultVMSearchLabelGetValue2 = searchResultVMSearchLabel.get();
                }
        }
        // The navigator is re-read only when the view model changes or on a full rebind, not when
        // one of its fields fires.
        if ((dirtyFlags & 0x140L) != 0) {
                if (searchResultVM != null) {
                    // read searchResultVM.getNavigator()
                    searchResultVMNavigator = (PagingListener) searchResultVM.getNavigator();
                }
        }
    }
    if ((dirtyFlags & 0x190L) != 0) {

            // Inside 0x190 the navigator needs 0x180, so an isSearchEnabled change alone (0x10)
            // re-reads just the flag.
            if ((dirtyFlags & 0x180L) != 0) {
                if (searchResultActivityVM != null) {
                    // read searchResultActivityVM.getNavigator()
                    searchResultActivityVMNavigator = (ReservationView2) searchResultActivityVM.getNavigator();
                }
            }

            if (searchResultActivityVM != null) {
                // read searchResultActivityVM.isSearchEnabled
                ReservationSearchViewModelIsSearchEnabled = searchResultActivityVM.isSearchEnabled;
            }
            // Registration 4 makes changes to isSearchEnabled set 0x10 through
            // onChangeBooleanField4.
            updateRegistration(4, ReservationSearchViewModelIsSearchEnabled);

            if (ReservationSearchViewModelIsSearchEnabled != null) {
                // read searchResultActivityVM.isSearchEnabled.get()
                ReservationSearchViewModelIsSearchEnabledGet6 = ReservationSearchViewModelIsSearchEnabled.get();
            }
    }
    // Each view update below uses the same mask as the block that computed its value, so it never
    // applies a value left at its default by a skipped block.
    if ((0x148L & dirtyFlags) != 0) {
        TextViewBindingAdapter.setText(this.labelView, searchResultVMSearchLabelGetValue2);
    }
    // Click listeners are attached only on a full rebind; they read the view models when clicked.
    if ((0x100L & dirtyFlags) != 0) {
        this.bannerImage.setOnClickListener(clickListener3);
        this.sortButton.setOnClickListener(clickListener1);
        this.mapButton.setOnClickListener(clickListener2);
    }
    if ((0x142L & dirtyFlags) != 0) {
        BindingAdapters.setVisibilityByBool(this.bannerImage, searchResultVMIsFavoritesOnlyGet1);
    }
    // bannerImage gets its visibility from favoritesOnly and its image from freeWord and
    // stationCount, under different masks.
    if ((0x164L & dirtyFlags) != 0) {
        BindingAdapters.setUrlImage(this.bannerImage, searchResultVMFreeWordGetValue4, searchResultVMStationCountGetValue3);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        this.noDataBinding.setNavigator(searchResultActivityVMNavigator);
    }
    if ((0x140L & dirtyFlags) != 0) {
        // apiFailedRetryBinding gets the search result view model's navigator, while noDataBinding
        // gets the activity view model's.
        this.apiFailedRetryBinding.setNavigator(searchResultVMNavigator);
    }
    if ((0x190L & dirtyFlags) != 0) {
        // sortButton is disabled whenever the activity view model or its isSearchEnabled is null.
        this.sortButton.setEnabled(ReservationSearchViewModelIsSearchEnabledGet6);
    }
    if ((0x141L & dirtyFlags) != 0) {
        // The sort button text follows the current ShopSort, and is null when sortType or the view
        // model is missing.
        BindingAdapters.setText(this.sortButton, searchResultVMSortTypeGetValue);
    }
    // The included bindings execute after the navigators above have been set on them.
    executeBindingsOn(loadingIndicatorBinding);
    executeBindingsOn(noDataBinding);
    executeBindingsOn(apiFailedRetryBinding);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // sortButton sends id 1 to onSortClicked, mapButton sends id 2 to onOpenMapClicked and
    // bannerImage sends id 3 to onBannerClicked; with no view model the click is dropped.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        SearchResultViewModel searchResultVM = this.searchResultVM;
        // searchResultVM != null
        boolean searchResultVMJavaLangObjectNull = false;

        searchResultVMJavaLangObjectNull = (searchResultVM) != (null);
        if (searchResultVMJavaLangObjectNull) {
          searchResultVM.onSortClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        SearchResultViewModel searchResultVM = this.searchResultVM;
        // searchResultVM != null
        boolean searchResultVMJavaLangObjectNull = false;

        searchResultVMJavaLangObjectNull = (searchResultVM) != (null);
        if (searchResultVMJavaLangObjectNull) {
          searchResultVM.onOpenMapClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
            // searchResultVM.rating
            androidx.databinding.ObservableField<java.lang.String> searchResultVMRating = null;
        // searchResultVM != null
        boolean searchResultVMJavaLangObjectNull = false;
            java.lang.String searchResultVMRatingGet = null;
            // searchResultVM.rating != null
            boolean searchResultVMRatingJavaLangObjectNull = false;
        SearchResultViewModel searchResultVM = this.searchResultVM;

        searchResultVMJavaLangObjectNull = (searchResultVM) != (null);
        if (searchResultVMJavaLangObjectNull) {
            // The rating is read at click time; if the rating observable is null nothing is
            // called, while a null value inside it is still passed on.
            searchResultVMRating = searchResultVM.rating;

            searchResultVMRatingJavaLangObjectNull = (searchResultVMRating) != (null);
            if (searchResultVMRatingJavaLangObjectNull) {
                searchResultVMRatingGet = searchResultVMRating.get();
                searchResultVM.onBannerClicked(searchResultVMRatingGet);
            }
        }
        break;
      }
    }
  }
}
