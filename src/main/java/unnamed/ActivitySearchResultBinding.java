/*
 * Keeps an activity layout in step with a ReservationSearchViewModel: the model's actionBarTitle
 * resource id feeds the title view, and two button taps call back into the model. Changes only set
 * bits in dirtyFlags and ask for a rebind, and executeBindings later applies every pending bit in
 * one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class ActivitySearchResultBinding extends ActivitySearchResultBindingBase implements OnClickListener.Listener {
   public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   public static final SparseIntArray viewsWithIds;
   public final View.OnClickListener closeClickListener;
   /**
    * Bit 1 marks an actionBarTitle change, bit 2 a new view model, and bit 4 a full refresh that
    * also attaches the click listeners.
    */
   public long dirtyFlags;
   public final View.OnClickListener backClickListener;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      viewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.toolbar, 4);
      sparseIntArray.put(R.id.fl_container, 5);
   }

   public ActivitySearchResultBinding(DataBindingComponent databindingComponent, View view) {
      this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 6, includedLayouts, viewsWithIds));
   }

   public ActivitySearchResultBinding(DataBindingComponent databindingComponent, View view, Object[] bindings) {
      // The 1 sizes the observable registrations, matching the single registration id 0 used in
      // executeBindings.
      super(databindingComponent, view, 1, (AppCompatImageView) bindings[1], (FrameLayout) bindings[5], (AppCompatImageView) bindings[3], (LinearLayout) bindings[0], (Toolbar) bindings[4], (AppCompatTextView) bindings[2]);
      this.dirtyFlags = -1L;
      ActivitySearchResultBinding.this.backButton.setTag((Object) null);
      ActivitySearchResultBinding.this.closeButton.setTag((Object) null);
      ActivitySearchResultBinding.this.searchIcon.setTag((Object) null);
      ActivitySearchResultBinding.this.titleText.setTag((Object) null);
      setRootTag(view);
      // The ids 2 and 1 are the values _internalCallbackOnClick switches on to pick the view model
      // action.
      this.closeClickListener = new OnClickListener(ActivitySearchResultBinding.this, 2);
      this.backClickListener = new OnClickListener(ActivitySearchResultBinding.this, 1);
      ActivitySearchResultBinding.this.invalidateAll();
   }

   public void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing the flags under the lock means a change made during this pass sets
      // bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = ActivitySearchResultBinding.this.dirtyFlags;
         ActivitySearchResultBinding.this.dirtyFlags = 0L;
      }

      ReservationSearchViewModel viewModel = this.viewModel;
      // Any of the three bits makes the title be re-read: flags 1, 2 or 4 each give a nonzero
      // mask, and only 0 skips it.
      long flagCheck = 7L & dirtyFlags;
      int titleResId = 0;
      if (flagCheck != 0L) {
         ObservableInt observableInt = null;
         if (viewModel != null) {
            observableInt = viewModel.actionBarTitle;
         }

         // Registers observable id 0 so later actionBarTitle changes reach onFieldChange; without
         // a view model the observable is null and the title id stays 0.
         updateRegistration(0, observableInt);

         if (observableInt != null) {
            titleResId = observableInt.get();
         }
      }
      // The listeners never change after construction, so they are attached only on a full
      // refresh.
      if ((dirtyFlags & 4L) != 0L) {
         ActivitySearchResultBinding.this.backButton.setOnClickListener(this.backClickListener);
         ActivitySearchResultBinding.this.closeButton.setOnClickListener(this.closeClickListener);
      }

      if (flagCheck != 0L) {
         BindingAdapters.setSearchResultTitle(ActivitySearchResultBinding.this.titleText, titleResId);
      }

   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs, because bit 4 alone already makes executeBindings redo
         // every step.
         this.dirtyFlags = 4L;
      }

      ActivitySearchResultBinding.this.requestRebind();
   }

   public boolean onFieldChange(int i, Object o, int i1) {
      if (i != 0) {
         return false;
      } else {
         return this.onObservableIntChanged((ObservableInt) o, i1);
      }
   }

   /**
    * Field id 0 means the whole ObservableInt changed and marks bit 1; other ids return false, so
    * no rebind follows.
    */
   public final boolean onObservableIntChanged(ObservableInt observableInt, int i) {
      if (i == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Null is allowed: the next pass shows title id 0 and clicks then do nothing. The 79 matches
    * the only id setVariable accepts.
    */
   public void setSearchResultActivityVM(@Nullable ReservationSearchViewModel searchResultActivityVM) {
      ActivitySearchResultBinding.this.viewModel = searchResultActivityVM;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(79);
      super.requestRebind();
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (79 == variableId) {
         this.setSearchResultActivityVM((ReservationSearchViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }


   /**
    * The view model is read at click time, so a later setSearchResultActivityVM takes effect
    * without new listeners; with none set, clicks are ignored.
    */
   public final void _internalCallbackOnClick(int sourceId, View view) {
      ReservationSearchViewModel viewModel;
      switch(sourceId) {
         case 1:
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.goBack();
            }
            break;
         case 2:
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.navigateToTop();
            }
      }
   }
}
