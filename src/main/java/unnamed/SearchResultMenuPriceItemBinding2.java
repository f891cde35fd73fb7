/*
 * Concrete data binding for a search result menu price row. A MenuPriceItemViewModel supplies
 * price, name and shop sort as ObservableFields, plus a click handler. Setting the view model, or
 * a change to one of those fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and refreshes only the root click listener, the
 * primary price text or the secondary name text, as the bits require. Price and shop sort are read
 * together because one adapter formats both into the same view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchResultMenuPriceItemBinding2 extends SearchResultMenuPriceItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Created lazily on the first pass that has a view model and reused after that; each rebind only
   * points it at the current view model.
   */
  @Nullable
  public PriceItemClickListener priceClickListener;

  // dirty flag
  /* flag mapping
      flag 0 (0x1L): searchResultMenuPriceItemVM.price
      flag 1 (0x2L): searchResultMenuPriceItemVM.name
      flag 2 (0x4L): searchResultMenuPriceItemVM.shopSort
      flag 3 (0x8L): searchResultMenuPriceItemVM
      flag 4 (0x10L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public SearchResultMenuPriceItemBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of view slots, indices 0 to 2, that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SearchResultMenuPriceItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the 3 is the count of tracked observables: price, name and shopSort at slots 0, 1 and
    // 2.
    super(bindingComponent, root, 3
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is the catch-all bit and lies inside every mask used in executeBindings (0x18,
            // 0x1d, 0x1a), so all three views are rebound.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 84 is the same variable id that setSearchResultMenuPriceItemVM passes to
    // notifyPropertyChanged; any other id returns false.
    if (84 == variableId) {
      setSearchResultMenuPriceItemVM((MenuPriceItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchResultMenuPriceItemVM(@Nullable MenuPriceItemViewModel SearchResultMenuPriceItemVM) {
    this.searchResultMenuPriceItemVM = SearchResultMenuPriceItemVM;
    synchronized(this) {
      // 0x8 lies in all three masks, so a new view model refreshes the listener and both texts and
      // re-registers every observable.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids are the slots passed to updateRegistration: 0 price, 1 name, 2 shopSort.
        return onChangePrice((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeName((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeShopSort((ObservableField<ShopSort>) object, fieldId);
    }
    return false;
  }
  /**
   * Each of the three handlers sets its own bit only for field id 0, and otherwise returns false
   * without marking anything.
   */
  public final boolean onChangePrice(ObservableField<String> Price, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeName(ObservableField<String> Name, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeShopSort(ObservableField<ShopSort> ShopSort, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that lands during binding
      // sets bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String priceItemPrice = null;
    ObservableField<String> Name = null;
    String nameValue = null;
    MenuPriceItemViewModel viewModel = null;
    ObservableField<ShopSort> ShopSort = null;
    // Stays null when the view model is null, so the root view's listener gets cleared.
    PriceItemClickListener searchResultMenuPriceItemVMClickableOrNullAndroidViewViewOnClickListener = null;
    ObservableField<String> Price = null;
    ShopSort priceItemShopSort = null;

    viewModel = searchResultMenuPriceItemVM;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Only a view model change (0x8) or a full invalidation (0x10) rebuilds the listener; field
      // changes leave it alone.
      if (((dirtyFlags & 0x18L) != 0) && viewModel != null) {
        if (this.priceClickListener == null) {
          this.priceClickListener = new PriceItemClickListener();
        }
        searchResultMenuPriceItemVMClickableOrNullAndroidViewViewOnClickListener = this.priceClickListener.withViewModel(viewModel);
      }

      // 0x1d is price (0x1), shopSort (0x4), view model (0x8) and all (0x10), so a name-only
      // change (0x2) skips this block. For example, flags 0x4 after a shop sort change give 0x4 &
      // 0x1d = 0x4, so price is re-read too and both values reach setPriceWithSort.
      if ((dirtyFlags & 0x1dL) != 0) {

        if (viewModel != null) {
          // read searchResultMenuPriceItemVM.price
          Price = viewModel.getPrice();
          // read searchResultMenuPriceItemVM.shopSort
          ShopSort = viewModel.getShopSort();
        }
        // Registration happens even with null, which removes the observer from the previous view
        // model's fields.
        updateRegistration(0, Price);
        updateRegistration(2, ShopSort);


        if (Price != null) {
          // read searchResultMenuPriceItemVM.price.get()
          priceItemPrice = Price.get();
        }
        if (ShopSort != null) {
          // read searchResultMenuPriceItemVM.shopSort.get()
          priceItemShopSort = ShopSort.get();
        }
      }
      // 0x1a is name (0x2), view model (0x8) and all (0x10), so only a name change or a full or
      // view-model rebind reads the name.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read searchResultMenuPriceItemVM.name
          Name = viewModel.getName();
        }
        updateRegistration(1, Name);


        if (Name != null) {
          // read searchResultMenuPriceItemVM.name.get()
          nameValue = Name.get();
        }
      }
    }
    // Runs with a null listener when the view model is null, removing any earlier click handler.
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView0.setOnClickListener(searchResultMenuPriceItemVMClickableOrNullAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

      BindingAdapters.setPriceWithSort(this.primaryText, priceItemPrice, priceItemShopSort);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.secondaryText, nameValue);
    }
  }
  // Listener Stub Implementations
  public static class PriceItemClickListener implements android.view.View.OnClickListener{
    public MenuPriceItemViewModel value;
    /**
     * Returns itself only when a view model is present; with null the caller gets null and the row
     * gets no listener.
     */
    public PriceItemClickListener withViewModel(MenuPriceItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the view model stored by the last withViewModel call.
      this.value.clickable(arg0);
    }
  }
}
