/*
 * Binds a dialog layout with a checkbox and two buttons to a DialogViewModel. The constructor maps
 * the views, creates listeners tagged 1 to 3 and marks the binding dirty, so the next
 * executeBindings attaches them. Events come back through the _internalCallback methods, which
 * read mDialogVM when they fire, so a model set later still receives them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnCheckedChangeListener;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

import r10.one.auth.R;

public class DialogViewBindingImpl extends DialogBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Views that have ids but no binding expressions get fixed slots in the bindings array: title
    * at 4, tvMessage at 5.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final CompoundButton.OnCheckedChangeListener mCallback1;
   public final View.OnClickListener mCallback2;
   public final View.OnClickListener mCallback3;
   /**
    * Bit 2 means the listeners must be attached; bit 1 is set when the dialog model changes.
    */
   public long mDirtyFlags;
   public final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.title, 4);
      sViewsWithIds.put(R.id.tvMessage, 5);
   }

   public DialogViewBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a six-slot array: the root at 0, the id views at 4 and 5, and the other
      // views at slots 1 to 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   public DialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observable fields are tracked, which is why
      // onFieldChange returns false.
      super(bindingComponent, root, 0, (AppCompatButton)bindings[2], (AppCompatTextView)bindings[5], (AppCompatCheckBox)bindings[1], (AppCompatButton)bindings[3], (AppCompatTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.positiveButton.setTag((Object)null);
      this.checkBox.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.negativeButton.setTag((Object)null);
      this.setRootTag(root);
      // The number given to each listener is the sourceId passed back to the _internalCallback
      // methods.
      this.mCallback2 = new OnClickListener(this, 2);
      this.mCallback3 = new OnClickListener(this, 3);
      this.mCallback1 = new OnCheckedChangeListener(this, 1);
      // Replaces the initial -1 with 2 and requests a rebind, so the first executeBindings
      // attaches the listeners.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
      DialogViewModel dialogVM = this.mDialogVM;
      if (dialogVM != null) {
         dialogVM.onCheckedChanged(callbackArg_0, callbackArg_1);
      }
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Source id 2 calls onCancelClicked and id 3 calls onOkClicked; any other id, or a null
      // model, does nothing.
      if (sourceId != 2) {
         if (sourceId == 3) {
            DialogViewModel dialogVM = this.mDialogVM;
            if (dialogVM != null) {
               dialogVM.onOkClicked();
            }
         }
      } else {
         DialogViewModel dialogVM = this.mDialogVM;
         if (dialogVM != null) {
            dialogVM.onCancelClicked();
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Flags are copied and cleared under the lock, so a change made during binding sets a bit
      // for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2 causes work; a dirty state of 1 alone, from setDialogVM, changes no views,
      // since the listeners read the model when fired.
      if ((dirtyFlags & 2L) != 0L) {
         this.positiveButton.setOnClickListener(this.mCallback2);
         CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mCallback1, null);
         this.negativeButton.setOnClickListener(this.mCallback3);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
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
      return false;
   }

   @Override
   public void setDialogVM(@Nullable DialogViewModel dialogVM) {
      this.mDialogVM = dialogVM;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 18 is the same variable id that setVariable accepts for this model.
      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (18 == variableId) {
         this.setDialogVM((DialogViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
