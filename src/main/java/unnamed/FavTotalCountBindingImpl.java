/*
 * Data binding that shows a favorites total-count string as HTML in a single TextView. Setters set
 * bits in mDirtyFlags while holding the instance lock and then request a rebind. executeBindings
 * later reads and clears the flags in one locked step, and it pushes the text only when a relevant
 * bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FavTotalCountBindingImpl extends FavTotalCountBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   public long mDirtyFlags;

   public FavTotalCountBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Collects the root's views into a one-element array; with no includes or extra ids, index 0
      // is the count TextView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   public FavTotalCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[0]);
      // Flags start with every bit set, then invalidateAll replaces them with bit 2 and schedules
      // the first binding pass.
      this.mDirtyFlags = -1L;
      this.favTotalCountView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String favTotalCount = this.favTotalCount;
      // Mask 3 covers bit 1 (count set) and bit 2 (full invalidation). After construction the
      // flags are 2, and 2 & 3 is nonzero, so the text is applied even while the count is still
      // null.
      if ((dirtyFlags & 3L) != 0L) {
         BindingAdapters2.setTextHtml(this.favTotalCountView, favTotalCount);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0 and no observable fields are tracked, so no field change
      // triggers a rebind.
      return false;
   }

   @Override
   public void setFavTotalCount(@Nullable String FavTotalCount) {
      this.favTotalCount = FavTotalCount;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 34 is the variable id that setVariable routes to this setter.
      this.notifyPropertyChanged(34);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (34 == variableId) {
         this.setFavTotalCount((String)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
