/*
 * Abstract data binding for a layout with one checkbox, bound to a FacilityServiceViewModel2
 * variable named menuVM. Subclasses implement setMenuVM, and getMenuVM returns the stored menuVM
 * field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableMenuBinding extends ViewDataBinding {
   public final AppCompatCheckBox checkBox;
   public FacilityServiceViewModel2 menuVM;

   public CheckableMenuBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
   }

   public abstract void setMenuVM(@Nullable FacilityServiceViewModel2 menuVM);

   @Nullable
   public FacilityServiceViewModel2 getMenuVM() {
      return this.menuVM;
   }
}
