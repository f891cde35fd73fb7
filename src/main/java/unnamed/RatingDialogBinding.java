/*
 * Data binding for a rating dialog that connects three views to a RatingDialogViewModel. Setting
 * the view model only marks a dirty bit. executeBindings attaches the click listeners only on a
 * full rebind, and each click then reads the current view model and calls onDismiss or onClick. No
 * observable fields are tracked, so onFieldChange never triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class RatingDialogBinding extends DataBindingBase implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two id-only views to binding slots 4 and 5 of the six slots that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btCloseDialog, 4);
    sViewsWithIds.put(R.id.btText, 5);
  }
  // views
  public final RelativeLayout mainLayout;
  // listeners
  public final android.view.View.OnClickListener clickListener2;
  public final android.view.View.OnClickListener clickListener3;
  public final android.view.View.OnClickListener clickListener1;

  // 0x1: ratingDialogVM changed, 0x2: full rebind (click listeners)
  public long mDirtyFlags = -1;

  public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed to super means no observable fields are registered; slots 1 to 5 go to the base
    // class fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[4]
        );
    // Tags are cleared once the views have been collected into bindings.
    this.btReview.setTag(null);
    this.btSetting.setTag(null);
    this.btSuggestion.setTag(null);
    this.mainLayout = (RelativeLayout) bindings[0];
    this.mainLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener2 = new OnClickListener(this, 2);
    clickListener3 = new OnClickListener(this, 3);
    clickListener1 = new OnClickListener(this, 1);
    // Leaves a full rebind pending, so the first executeBindings attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing them, since 0x2 already covers everything this
        // binding applies.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 72 is the only variable id handled; any other id returns false and is ignored.
    if (72 == variableId) {
      setRatingDialogVM((RatingDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRatingDialogVM(@Nullable RatingDialogViewModel ratingDialogVM) {
    this.ratingDialogViewModel = ratingDialogVM;
    synchronized(this) {
      // Only marks bit 0x1, which executeBindings does not act on, because the listeners read the
      // view model at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so changes made while the binding runs are
        // kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // btReview sends id 1 to onDismiss; btSetting (id 3) and btSuggestion (id 2) both call
      // onClick with the clicked view.
      this.btReview.setOnClickListener(clickListener1);
      this.btSetting.setOnClickListener(clickListener3);
      this.btSuggestion.setOnClickListener(clickListener2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        RatingDialogViewModel ratingDialogVM = ratingDialogViewModel;
        // ratingDialogVM != null
        boolean ratingDialogVMJavaLangObjectNull = false;

        // With no view model set, the click is dropped.
        ratingDialogVMJavaLangObjectNull = (ratingDialogVM) != (null);
        if (ratingDialogVMJavaLangObjectNull) {
          ratingDialogVM.onDismiss();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        RatingDialogViewModel ratingDialogVM = ratingDialogViewModel;
        // ratingDialogVM != null
        boolean ratingDialogVMJavaLangObjectNull = false;

        ratingDialogVMJavaLangObjectNull = (ratingDialogVM) != (null);
        if (ratingDialogVMJavaLangObjectNull) {
          ratingDialogVM.onClick(view);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        RatingDialogViewModel ratingDialogVM = ratingDialogViewModel;
        // ratingDialogVM != null
        boolean ratingDialogVMJavaLangObjectNull = false;

        ratingDialogVMJavaLangObjectNull = (ratingDialogVM) != (null);
        if (ratingDialogVMJavaLangObjectNull) {
          ratingDialogVM.onClick(view);
        }
        break;
      }
    }
  }
}
