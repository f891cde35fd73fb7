/*
 * Binds a calendar screen's ScrollView layout to a FavoritesViewModel. Three ObservableBoolean
 * fields of the model set the confirm button's text and the visibility of the button, title,
 * subtitle and divider, and two click callbacks forward to the model. Setting the model, or a
 * change in any watched boolean, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose bits are
 * set. Clicks read the model when they happen, so a model swapped in later still receives them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the calendar's view id at slot 6 of the bindings array so mapBindings finds it by id; the
   * views in the other slots are found by their tags, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar, 6);
  }
  // views
  public final ScrollView mboundView0;
  // listeners
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback1;

  public CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root and five other tagged views at 0 to 5, plus the calendar at 6; there
    // are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable fields this binding watches, matching registration slots 0 to
    // 2 (calendarOk, calendarEmpty, calendarLoading) in executeBindings.
    super(bindingComponent, root, 3
        , (MaterialCalendarView) bindings[6]
        , (AppCompatButton) bindings[5]
        , (View) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.confirmButton.setTag(null);
    this.divider.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // Leaves only bit 0x10 set; every mask in executeBindings contains it, so the first pass reads
    // all three booleans and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs, since 0x10 alone already selects every section of
          // executeBindings.
          mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a model change that is not yet bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 7 is the variable id for the calendar model; any other id is left unhandled and reported
    // with false.
    if (7 == variableId) {
      setCalendarFragmentVM((FavoritesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCalendarFragmentVM(@Nullable FavoritesViewModel CalendarFragmentVM) {
    this.calendarVM = CalendarFragmentVM;
    synchronized(this) {
      // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three booleans
      // and re-registers on its fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 calendarOk, 1 calendarEmpty, 2
    // calendarLoading; an unknown slot returns false and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onCalendarOkChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onCalendarEmptyChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onCalendarLoadingChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onCalendarOkChanged(ObservableBoolean CalendarOk, int fieldId) {
    // Only fieldId 0, which an ObservableBoolean reports when its value is set, marks the bit;
    // returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCalendarEmptyChanged(ObservableBoolean CalendarEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCalendarLoadingChanged(ObservableBoolean CalendarLoading, int fieldId) {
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
      // Copying and clearing under the lock means a change that arrives while views are being
      // updated sets fresh bits and is bound on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean calendarOkGet = false;
    FavoritesViewModel calendarFragmentVM = calendarVM;
    ObservableBoolean calendarOk = null;
    boolean calendarEmptyGet = false;
    ObservableBoolean calendarLoading = null;
    ObservableBoolean calendarEmpty = null;
    boolean calendarLoadingGet = false;

    // 0x1f is any of the five bits; each inner mask joins one field's own bit with 0x8 (new model)
    // and 0x10 (full rebind). Example: only calendarEmpty changed, so dirtyFlags is 0x2 and only
    // the 0x1a block runs.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (calendarFragmentVM != null) {
            // read calendarFragmentVM.calendarOk
            calendarOk = calendarFragmentVM.calendarOk;
          }
          // Runs even when calendarOk is null, keeping slot 0 in step with the current model; with
          // no model or no field, calendarOkGet stays false.
          updateRegistration(0, calendarOk);


          if (calendarOk != null) {
            // read calendarFragmentVM.calendarOk.get()
            calendarOkGet = calendarOk.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (calendarFragmentVM != null) {
            // read calendarFragmentVM.calendarEmpty
            calendarEmpty = calendarFragmentVM.calendarEmpty;
          }
          // Same as slot 0, for calendarEmpty at slot 1; the value defaults to false.
          updateRegistration(1, calendarEmpty);


          if (calendarEmpty != null) {
            // read calendarFragmentVM.calendarEmpty.get()
            calendarEmptyGet = calendarEmpty.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (calendarFragmentVM != null) {
            // read calendarFragmentVM.calendarLoading
            calendarLoading = calendarFragmentVM.calendarLoading;
          }
          // Slot 2 tracks calendarLoading; the value defaults to false.
          updateRegistration(2, calendarLoading);


          if (calendarLoading != null) {
            // read calendarFragmentVM.calendarLoading.get()
            calendarLoadingGet = calendarLoading.get();
          }
      }
    }
    // Only a full rebind attaches the listeners, so they are set once; a model swap needs no
    // reattaching because clicks read calendarVM at click time.
    if ((dirtyFlags & 0x10L) != 0) {

      // The confirm button submits (callback 1, onConfirmClicked), the close icon leaves (callback 2).
      this.confirmButton.setOnClickListener(mCallback1);
      this.icon.setOnClickListener(mCallback2);
    }
    // The button text follows calendarOk; false is passed when the model or field is null.
    if ((dirtyFlags & 0x19L) != 0) {

      BindingAdapters.setCalendarOkButtonText(this.confirmButton, calendarOkGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // One calendarEmpty value sets the visibility of the button, title and subtitle together.
      BindingAdapters.setVisibilityByBool(this.confirmButton, calendarEmptyGet);
      BindingAdapters.setVisibilityByBool(this.titleText, calendarEmptyGet);
      BindingAdapters.setVisibilityByBool(this.subtitleText, calendarEmptyGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The divider's visibility follows calendarLoading alone.
      BindingAdapters.setVisibilityByBool(this.divider, calendarLoadingGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id each OnClickListener was built with: 2 for the icon, 1 for the confirm
    // button.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        FavoritesViewModel calendarFragmentVM = calendarVM;
        // calendarFragmentVM != null
        boolean calendarFragmentVMJavaLangObjectNull = false;



        // The model is copied to a local first, so the null check and the call see the same
        // object; a click with no model does nothing.
        calendarFragmentVMJavaLangObjectNull = (calendarFragmentVM) != (null);
        if (calendarFragmentVMJavaLangObjectNull) {



          calendarFragmentVM.onCancelClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        FavoritesViewModel calendarFragmentVM = calendarVM;
        // calendarFragmentVM != null
        boolean calendarFragmentVMJavaLangObjectNull = false;



        calendarFragmentVMJavaLangObjectNull = (calendarFragmentVM) != (null);
        if (calendarFragmentVMJavaLangObjectNull) {



          calendarFragmentVM.onConfirmClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): calendarFragmentVM.calendarOk
      flag 1 (0x2L): calendarFragmentVM.calendarEmpty
      flag 2 (0x4L): calendarFragmentVM.calendarLoading
      flag 3 (0x8L): calendarFragmentVM
      flag 4 (0x10L): null
    flag mapping end*/
}
