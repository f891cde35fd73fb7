/*
 * Binding for a layout with a root ConstraintLayout and one CheckBox. It has no variables or
 * observed fields, so a bind pass only clears the dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckboxItemBinding extends CheckBoxBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * favoriteCheckBox fills slot 1 of the bindings array and the root fills slot 0, which gives the
   * count of 2 passed to mapBindings.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, with all bits set, so the binding counts as pending until executeBindings clears
   * it.
   */
  public long dirtyFlags = -1L;
  static {
    viewsWithIds.put(R.id.favoriteCheckBox, 1);
  }

  public final ConstraintLayout rootLayout;

  public CheckboxItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  public CheckboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
      // Accepts every variable id and reports it as set, although nothing is stored.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind. Clearing the flags is what makes hasPendingBindings return false
      // afterwards.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
