/*
 * Concrete binding for a search tag item: it shows the selected tag's text and a genre icon, and
 * it reports row clicks to the SearchTagViewModel. Changes are recorded as bits in dirtyFlags: 0x1
 * when data.selectedTag changes, 0x2 when setData runs, 0x4 after invalidateAll. requestRebind
 * schedules a pass, and executeBindings clears the bits and refreshes only the views they touch.
 * selectedTag is observed through local field slot 0, whose change events arrive in onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class SearchTagItemBinding extends SearchTagItemBaseBinding implements jp.co.valvilio.beauty.android.generated.callback.OnClickListener.Listener {

  @Nullable

  public static final IncludedLayouts sIncludes = null;

  @Nullable

  public static final SparseIntArray sViewsWithIds = null;

  @NonNull

  public final ConstraintLayout rootLayout;

  @Nullable

  public final android.view.View.OnClickListener clickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
   * binding pass.
   */
  public long dirtyFlags = -1L;

  public SearchTagItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

    // Three views are mapped: index 0 is the root ConstraintLayout, 1 the icon and 2 the tag text,
    // matching the casts in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3 , sIncludes, sViewsWithIds));

  }

  public SearchTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 1

        , (ImageView) bindings[1]

        , (AppCompatTextView) bindings[2]

    );

    this.suggestIcon.setTag(null);

    this.rootLayout = (ConstraintLayout) bindings[0];

    this.rootLayout.setTag(null);

    this.tagText.setTag(null);

    setRootTag(root);

    this.clickListener = new jp.co.valvilio.beauty.android.generated.callback.OnClickListener(this, 1);

    invalidateAll();

  }

  @Override

  public void invalidateAll() {

    synchronized(this) {

      // This assigns rather than ORs: any pending bits are replaced by 0x4, which executeBindings
      // treats as a full refresh, including the click listener.
      dirtyFlags = 0x4;

    }

    requestRebind();

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized(this) {

      if (dirtyFlags != 0) {

        return true;

      }

    }

    return false;

  }

  @Override

  public boolean setVariable(int variableId, @Nullable Object variable)  {

    boolean variableSet = true;

    if (13 == variableId) {

      setData((SearchTagViewModel) variable);

    }

    else {

      variableSet = false;

    }

    return variableSet;

  }

  public void setData(@Nullable SearchTagViewModel data) {

    this.mData = data;

    synchronized(this) {

      dirtyFlags |= 0x2;

    }

    notifyPropertyChanged(13);

    super.requestRebind();

  }

  @SuppressWarnings("unchecked")

  private boolean onTagFieldChanged(ObservableField<Tag> TagField, int fieldId) {

    switch (fieldId) {

      case 0: {

        synchronized(this) {

          dirtyFlags |= 0x1;

        }

        return true;

      }

    }

    return false;

  }

  @Override

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    switch (localFieldId) {

      case 0 :

        return onTagFieldChanged((ObservableField<Tag>) object, fieldId);

    }

    return false;

  }

  @Override

  public void executeBindings() {

    long dirtyFlags = 0;

    synchronized(this) {

      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and schedules another pass.
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;

    }

    String tagSelectedTagTagValue = null;
    int dataGetSuggestMenuIcon = 0;

    ObservableField<Tag> tagField=null;

    Tag tag=null;

    SearchTagViewModel data = this.mData;

    if ((dirtyFlags & 0x7L) != 0) {

      if (data != null) {

        // read data.selectedTag
        tagField = data.selectedTag;

      }

      // Registering slot 0 on every text refresh moves the observer to the selectedTag of the
      // current data.
      updateRegistration(0, tagField);


      if (tagField != null) {

        // read data.selectedTag.get()
        tag = tagField.get();

      }

      if (tag != null) {

        // read data.selectedTag.get().tagValue()
        tagSelectedTagTagValue = tag.tagValue();

      }

      // The icon is recomputed only for 0x2 or 0x4; a selectedTag change alone (0x1) updates the
      // text but keeps the current icon.
      if ((dirtyFlags & 0x6L) != 0) {

        if (data != null) {

          // read data.getSuggestMenuIcon()
          dataGetSuggestMenuIcon = data.getSuggestMenuIcon();

        }
      }
    }

    // Example: after construction the flags are 0x4, so the first pass sets the icon, installs the
    // click listener and sets the text; a later setData (0x2) repeats the icon and text but not
    // the listener.
    if ((dirtyFlags & 0x6L) != 0) {

      this.suggestIcon.setImageResource(dataGetSuggestMenuIcon);

    }

    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdapters.setThrottledClickListener(this.rootLayout, this.clickListener);

    }

    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.tagText, tagSelectedTagTagValue);

    }

  }

  @Override

  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

    // localize variables for thread safety

    // data

    SearchTagViewModel data = this.mData;

    // data != null

    boolean dataJavaLangObjectNull = false;

    // data.selectedTag

    ObservableField<Tag> tagField = null;

    // data.selectedTag.get()

    Tag tag = null;

    dataJavaLangObjectNull = (data) != (null);

    if (dataJavaLangObjectNull) {

      tagField = data.selectedTag;


      if (tagField != null) {

        // read data.selectedTag.get()
        tag = tagField.get();

        // This runs whenever data and its selectedTag field exist, so selectMenuItem may receive a
        // null tag; a null data or field makes the click do nothing.
        data.selectMenuItem(tag);

      }

    }

  }
}
