/*
 * Binding for a layout with a LinearLayout root, a button, a text view and a RecyclerView, driven
 * by one SearchShopViewModel variable. Setting the view model, or a change to its hasSalonCatalog
 * ObservableBoolean, sets a bit in dirtyFlags and schedules a rebind. executeBindings then takes
 * and clears the flags under the lock and updates only what those bits affect: the button's
 * throttled click listener and the layout's visibility. Each pass registers the ObservableBoolean
 * again as local field 0, so onFieldChange hears its changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ShopDetailBinding6 extends ShopDetailBinding5 {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Reused across rebinds; withViewModel swaps in the current view model instead of creating a new
   * listener.
   */
  public ClickHandler clickHandler;
  /**
   * Bit 0x1 means hasSalonCatalog changed, 0x2 means the view model was set, and 0x4 means full
   * invalidation. The field starts at -1, so everything counts as pending.
   */
  public long dirtyFlags = -1L;
  static {
    // textView5 and recyclerView4 fill slots 2 and 3. Slots 0 and 1 hold the layout and the
    // button, for 4 slots in total.
    viewsWithIds.put(R.id.textView5, 2);
    viewsWithIds.put(R.id.recyclerView4, 3);
  }

  public ShopDetailBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  public ShopDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[1]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.button.setTag(null);
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x4, which falls inside both the 0x6 and 0x7 masks, so the next pass refreshes
      // both the listener and the visibility.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 91 is accepted; any other id returns false and changes nothing.
    if (91 == variableId) {
      setShopDetailVM((SearchShopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShopDetailVM(@Nullable SearchShopViewModel ShopDetailVM) {
    this.shopDetailVM = ShopDetailVM;
    synchronized(this) {
      // Marks 0x2 so that the listener and the visibility are both recomputed for the new view
      // model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Takes and clears the flags under the lock, so a change that arrives during binding sets bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SearchShopViewModel shopDetailVM = this.shopDetailVM;
    ObservableBoolean hasSalonCatalogVisibility = null;
    ClickHandler shopDetailVMOnMenuClickAndroidViewViewOnClickListener = null;
    boolean hasSalonCatalogVisibilityGet = false;
    if ((dirtyFlags & 0x7L) != 0) {


      // The listener is rebuilt only for 0x2 or 0x4. A hasSalonCatalog change alone (0x1) keeps
      // the current listener.
      if ((dirtyFlags & 0x6L) != 0) {
        if (shopDetailVM != null) {
          if (this.clickHandler == null) {
                this.clickHandler = new ClickHandler();
          }
          shopDetailVMOnMenuClickAndroidViewViewOnClickListener = this.clickHandler.withViewModel(shopDetailVM);
        }
      }


      if (shopDetailVM != null) {
        hasSalonCatalogVisibility = shopDetailVM.getHasSalonCatalog();
      }
      // With a null view model this registers null, which drops the observer on any earlier
      // ObservableBoolean.
      updateRegistration(0, hasSalonCatalogVisibility);


      if (hasSalonCatalogVisibility != null) {
        hasSalonCatalogVisibilityGet = hasSalonCatalogVisibility.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The listener passed here is null when the view model is null.
      BindingAdapters.setThrottledClickListener(this.button, shopDetailVMOnMenuClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Visibility is set false when the view model or its ObservableBoolean is null.
      BindingAdapters.setVisibility(this.layout, hasSalonCatalogVisibilityGet);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVisibilityChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onVisibilityChanged(ObservableBoolean hasSalonCatalog, int fieldId) {
    // Only a whole-object change (BR._all) marks 0x1; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public static class ClickHandler implements View.OnClickListener {
    public SearchShopViewModel viewModel;

    public ClickHandler withViewModel(SearchShopViewModel viewModel) {
        this.viewModel = viewModel;
        // Returns null for a null view model so that no listener is installed; otherwise returns
        // this same handler.
        return (viewModel == null) ? null : this;
    }
    @Override
    public void onClick(View v) { this.viewModel.onMenuClick(v); }
  }
}
