/*
 * Binds one search tag row. The view model's label becomes the title text, its tag decides the
 * title's start and end drawables, and a tap on the row passes the current tag to selectItem.
 * Setting the view model, a change in either observable field, or a full invalidation each sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock and refreshes only the parts those bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class SearchTagItemBinding3 extends ItemDataBinding4 implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final LinearLayout container;
  /**
   * Built once in the constructor with source id 1 and attached to the container only on a full
   * rebind; taps reach _internalCallbackOnClick.
   */
  public final View.OnClickListener mCallback3;

  public SearchTagItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public SearchTagItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two observable slots, 0 for the tag field and 1 for the label field; bindings[0] is
    // the row container and bindings[1] the title text.
    super(bindingComponent, root, 2, (AppCompatTextView) bindings[1]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 alone sets off the tag branch (mask 0xd), the label branch (mask 0xe) and the
      // listener assignment.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 13 is the only accepted variable; any other id returns false.
    if (13 == variableId) {
      setData((SearchTagViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SearchTagViewModel Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 is the tag field and 1
    // the label field.
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelTag((ObservableField<Tag>) object, fieldId);
      case 1 :
        return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTag(ObservableField<Tag> ViewModelTag, int fieldId) {
    // Only fieldId 0 counts as a change; it returns true so a rebind is scheduled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    ObservableField<String> viewModelLabel = null;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Tag viewModelTagGet = null;
    String viewModelLabelGet = null;
    SearchTagViewModel viewModel = mData;
    ObservableField<Tag> viewModelTag = null;

    // Bit meanings: 0x1 tag changed, 0x2 label changed, 0x4 view model set, 0x8 full invalidation.
    // 0xd and 0xe each combine one field bit with the two shared bits.
    if ((dirtyFlags & 0xfL) != 0) {


      // Example: a label change alone leaves the flags at 0x2, and 0x2 & 0xd is 0, so this branch
      // is skipped and the drawables are left untouched.
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read ViewModel.tag
            viewModelTag = viewModel.tag;
          }
          updateRegistration(0, viewModelTag);


          if (viewModelTag != null) {
            // read ViewModel.tag.get()
            viewModelTagGet = viewModelTag.get();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read ViewModel.label
            viewModelLabel = viewModel.label;
          }
          // Re-registering moves observation to the current model's label field; with a null
          // model, slot 1 watches nothing.
          updateRegistration(1, viewModelLabel);


          if (viewModelLabel != null) {
            // read ViewModel.label.get()
            viewModelLabelGet = viewModelLabel.get();
          }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.container.setOnClickListener(mCallback3);
    }
    // Guarded by the same mask as the read above, so viewModelTagGet is applied only on a pass
    // that actually read it.
    if ((dirtyFlags & 0xdL) != 0) {

      BindingAdapters.setStartAndEndDrawables(this.titleText, viewModelTagGet);
    }
    // A null model or null label field passes null text to the adapter.
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.titleText, viewModelLabelGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // localize variables for thread safety
    // data
    SearchTagViewModel data = mData;
    // data != null
    boolean dataJavaLangObjectNull = false;
    // data.tag
    ObservableField<Tag> dataTag = null;
    // data.tag != null
    boolean dataTagJavaLangObjectNull = false;



    // The tap is ignored when no view model is set or its tag field is null; a null value held
    // inside the field is still passed to selectItem.
    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {


      dataTag = data.tag;

      dataTagJavaLangObjectNull = (dataTag) != (null);
      if (dataTagJavaLangObjectNull) {




        data.selectItem(dataTag.get());
      }
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
