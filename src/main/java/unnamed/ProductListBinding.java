/*
 * Binds a layout holding only a RecyclerView to a ReservationSlotViewModel variable with id 108.
 * The view model is stored, but no binding expression reads it. executeBindings only clears the
 * dirty flags, and no observable fields are registered, so onFieldChange always reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ProductListBinding extends RecyclerListBinding2 {

  @Nullable
  public static final IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = null;

  /**
   * Starts at -1, every bit set, so a rebind counts as pending until invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ProductListBinding(DataBindingComponent bindingComponent, View root) {
    // One view slot is mapped, and index 0 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public ProductListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields, since nothing is registered for change callbacks.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
    );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 108 is the id of the viewModel variable
    if (108 == variableId) {
      setViewModel((ReservationSlotViewModel) variable);
    }
    else {
      // Any id other than 108 is refused with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReservationSlotViewModel ViewModel) {
    // Unlike the other bindings' setters, this one only stores the value. It sets no dirty bit and
    // requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
