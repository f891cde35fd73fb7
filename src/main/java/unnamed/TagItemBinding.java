/*
 * Concrete data binding for a search tag row. It shows the tag value of a SearchTagViewModel's
 * selectedTag and reports clicks on the row back to the view model. setData and changes to the
 * selectedTag observable set bits in mDirtyFlags and request a rebind. executeBindings clears the
 * bits and then updates the text or attaches the listener, as the bits require. A click reads the
 * current selectedTag and passes it to selectItem.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class TagItemBinding extends ItemDataBinding3 implements OnClickListener.Listener  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final AppCompatTextView mboundView1;

  /**
   * One generated callback object serves as the row's click listener for the binding's whole
   * lifetime.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  // dirty flag
  /* flag mapping
      flag 0 (0x1L): data.selectedTag
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of view slots (root at 0, text at 1) that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of tracked observables: the selectedTag field at slot 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Source id 1 is the only click source, and _internalCallbackOnClick does not check the id.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only the catch-all bit 0x4, which lies in both masks used in executeBindings,
            // so the listener and the text are both bound.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the same variable id that setData passes to notifyPropertyChanged; any other id
    // returns false.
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
    this.data = Data;
    synchronized(this) {
      // 0x2 lies in the 0x7 mask, so the next pass re-reads selectedTag from the new data and
      // moves the observer to it. It is outside 0x4, so the listener is not reattached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTag((ObservableField<Tag>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTag(ObservableField<Tag> Tag, int fieldId) {
    // Only field id 0 marks the tag dirty; other ids are reported as unhandled.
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
      // The flags are taken and cleared together under the lock, so a change during binding queues
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Tag dataSelectedTagGet = null;
    String dataSelectedTagGetTagValue = null;
    SearchTagViewModel data = this.data;
    ObservableField<Tag> dataSelectedTag = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (data != null) {
        // read data.selectedTag
        dataSelectedTag = data.selectedTag;
      }
      // Called even with null, so the observer leaves the previous data's selectedTag.
      updateRegistration(0, dataSelectedTag);


      if (dataSelectedTag != null) {
        // read data.selectedTag.get()
        dataSelectedTagGet = dataSelectedTag.get();
      }


      // A null at any step (data, selectedTag or its value) leaves the text argument null.
      if (dataSelectedTagGet != null) {
        // read data.selectedTag.get().tagValue()
        dataSelectedTagGetTagValue = dataSelectedTagGet.tagValue();
      }
    }
    // The listener reads this.data at click time, so it is attached only once, on a full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, dataSelectedTagGetTagValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // data
    SearchTagViewModel data = this.data;
    // data != null
    boolean dataJavaLangObjectNull = false;
    // data.selectedTag
    ObservableField<Tag> dataSelectedTag = null;
    // data.selectedTag != null
    boolean dataSelectedTagJavaLangObjectNull = false;
    // data.selectedTag.get()
    Tag dataSelectedTagGet = null;



    // Nothing happens without data or a selectedTag observable, but a null tag value inside the
    // observable is still passed to selectItem.
    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {
      dataSelectedTag = data.selectedTag;
      dataSelectedTagJavaLangObjectNull = (dataSelectedTag) != (null);
      if (dataSelectedTagJavaLangObjectNull) {
        dataSelectedTagGet = dataSelectedTag.get();

        data.selectItem(dataSelectedTagGet);
      }
    }
  }
}
