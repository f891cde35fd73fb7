/*
 * Binds a LinearLayout holding one TextView to a SearchTagViewModel and shows the string in the
 * model's headerText observable field. Setting the model sets bit 0x2, a change to headerText sets
 * 0x1, and invalidateAll sets 0x4. Any of these leads executeBindings to re-read the field and set
 * the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBindingImpl extends TextDataBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id; both views are found by their tags.
    sViewsWithIds = null;
  }
  // views
  public final LinearLayout mboundView0;

  public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root LinearLayout at 0 and the text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, headerText, at registration slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 13 is the id for the data variable; other ids return false.
    if (13 == variableId) {
      setData((SearchTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SearchTagViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTextChanged((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onTextChanged(ObservableField Text, int fieldId) {
    // Only fieldId 0, reported when the field's value is set, marks the bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataTextGet = null;
    SearchTagViewModel data = mData;
    ObservableField dataText = null;

    // 0x7 covers all three bits, so any change rebinds the single text view. Example: setting a
    // model gives dirtyFlags 0x2, and that model's headerText string is read and shown.
    if ((dirtyFlags & 0x7L) != 0) {

          if (data != null) {
            // read data.text
            dataText = data.headerText;
          }
          // Runs even with no model, keeping slot 0 in step with the current data.
          updateRegistration(0, dataText);


          if (dataText != null) {
            // read data.text.get()
            dataTextGet = (String) dataText.get();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null model or field sets the text to null.
      TextViewBindingAdapter.setText(this.titleText, dataTextGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.text
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
