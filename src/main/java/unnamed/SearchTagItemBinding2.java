/*
 * Binds a single text view to a SearchTagViewModel. Its headerText observable supplies the text,
 * and a click passes the value of the model's selectedTag to selectItem. The dirty bits are 0x1
 * for a headerText change, 0x2 for a new view model and 0x4 for a full invalidation. Setters and
 * the field callback only set bits, and executeBindings consumes them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class SearchTagItemBinding2 extends DataItemBinding implements
        OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Click callback with source id 1, routed to _internalCallbackOnClick, which does not check the
   * id.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  // dirty flag
  public long mDirtyFlags = -1L;

  public SearchTagItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding
        .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SearchTagItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, for headerText, and slot 0 of the bindings array is the root text view
    // that becomes mboundView0.
    super(bindingComponent, root, 1
      , (AppCompatTextView) bindings[0]
    );
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 alone makes executeBindings both set the text and attach the click listener.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the only variable id this binding accepts. A value that is not a SearchTagViewModel
    // fails the cast.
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
        return onTagFieldChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a whole-value change, marks the text dirty. Other ids are ignored.
   */
  public final boolean onTagFieldChanged(ObservableField<String> Data, int fieldId) {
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
      // The bits are taken and cleared under the lock, so changes arriving during the pass
      // schedule another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTag = null;
    SearchTagViewModel data = mData;
    androidx.databinding.ObservableField<java.lang.String> tagTagField = null;

    // Any of the three bits re-reads headerText, because the text depends on both the model and
    // its field. A null model or field leaves the text null.
    if ((dirtyFlags & 0x7L) != 0) {

        if (data != null) {
          // read data.headerText
          tagTagField = data.headerText;
        }
        // Moves the listener to the current model's headerText, or drops it when absent, so an old
        // model's changes no longer reach this binding.
        updateRegistration(0, tagTagField);

        if (tagTagField != null) {
          // read data.headerText.get()
          dataTag = tagTagField.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, dataTag);
    }
    // The listener is attached only on full invalidation, which the constructor triggers once.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    SearchTagViewModel data = mData;
    boolean dataJavaLangObjectNull = false;
    androidx.databinding.ObservableField<Tag> dataTag = null;
    boolean dataTagJavaLangObjectNull = false;

    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {

      dataTag = data.selectedTag;

      dataTagJavaLangObjectNull = (dataTag) != (null);
      if (dataTagJavaLangObjectNull) {

        // Only the model and the selectedTag field are null-checked. The field's current value,
        // possibly null, goes to selectItem.
        data.selectItem(dataTag.get());
      }
    }
  }
}
