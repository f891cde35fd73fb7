/*
 * Data-binding class that shows a WebLinkItemViewModel in three views: an image, a container
 * layout and a title text. Setters and field-change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings then takes those bits under the lock, re-registers the view
 * model's title and subtitle observables, and updates only the views whose bits are set. A click
 * on the container goes through clickListener to _internalCallbackOnClick, which hands the view
 * model's url to onLinkClicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class CatalogSearchBinding extends CatalogSearchBindingBase implements OnClickListener.Listener {

  // region Attributes
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  public static final SparseIntArray viewsWithIds = null;
  /**
   * Pending-update bits: 0x1 title field changed, 0x2 subtitle field changed, 0x4 view model
   * replaced, 0x8 full refresh. It starts at -1, and the constructor's invalidateAll call reduces
   * it to 0x8.
   */
  public long dirtyFlags = -1;

  public final View.OnClickListener clickListener;
  // endregion

  // region Constructors
  public CatalogSearchBinding(@Nullable DataBindingComponent
      bindingComponent, View root) {
    // Collects the 3 tagged views into an array. The other constructor reads index 0 as the
    // container, 1 as the image and 2 as the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  public CatalogSearchBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // The 2 is the number of observable slots this binding watches: slot 0 for the title field and
    // slot 1 for the subtitle field.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);

    // The tags that mapBindings used to find these views are cleared now that the views are held
    // in fields.
    this.catalogImage.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);

    setRootTag(root);
    // Source id 1 is passed back to _internalCallbackOnClick. The listener is assigned before
    // invalidateAll requests the first rebind, and that rebind's 0x8 bit attaches it to the
    // container.
    clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }
  // endregion


  // region WeblinkViewModel Getter Setter
  @Override
  public void setCatalogSearchVM(@Nullable WebLinkItemViewModel CatalogSearchVM) {
    this.catalogSearchVM = CatalogSearchVM;
    synchronized (this) {
      // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new view model refreshes the title,
      // the text visibility and the image.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  // endregion

  // region Required Overrides
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 10 is handled. Any other id returns false and leaves this binding
    // unchanged.
    if (10 == variableId) {
      setCatalogSearchVM((WebLinkItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value is assigned rather than ORed in. Bit 0x8 lies inside every mask that
      // executeBindings checks, so every view gets updated, including the click listener.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings: 0 is the title
    // observable and 1 is the subtitle observable.
    switch (localFieldId) {
      case 0:
        return onTextChanged((ObservableField<String>) object, fieldId);
      case 1:
        return onImageUrlChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared in one locked step. A change that arrives while binding is
    // under way sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subtitle = null;
    ObservableField<String> titleObservableField = null;
    ObservableField<String> subtitleObservableField = null;
    String titleStr = null;
    WebLinkItemViewModel catalogSearchVM = this.catalogSearchVM;

    // 0xf covers all four bits, so the observables are read only when something is pending.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd means the title bit, the view model bit or the full-refresh bit. For example, if only
      // 0x2 (subtitle changed) is set, this block is skipped and the title is left alone.
      if ((dirtyFlags & 0xdL) != 0) {
        titleObservableField = (catalogSearchVM != null) ? catalogSearchVM.title : null;
        // Moves slot 0 to the current view model's title field. When the view model is null, the
        // slot is registered with null.
        updateRegistration(0, titleObservableField);
        titleStr = (titleObservableField != null) ? titleObservableField.get() : null;
      }

      // 0xe means the subtitle bit, the view model bit or the full-refresh bit. If only 0x1 is
      // set, this block is skipped.
      if ((dirtyFlags & 0xeL) != 0) {
        subtitleObservableField = (catalogSearchVM != null) ? catalogSearchVM.subtitle : null;
        updateRegistration(1, subtitleObservableField);
        subtitle = (subtitleObservableField != null) ? subtitleObservableField.get() : null;
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The image URL is the subtitle field's value, which is null when either the view model or
      // the field is null.
      BindingAdapters.setCatalogImageUrl(this.catalogImage, subtitle);
    }
    // The listener is attached only on a full refresh (0x8), because it is the same object for the
    // binding's whole life.
    if ((dirtyFlags & 0x8L) != 0) {
      this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleStr);
      // The title string is also passed to setInvisibility, so the text's visibility follows its
      // value.
      BindingAdapters.setInvisibility(this.titleText, titleStr);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    // The view model is read when the click happens, so a click after it has been replaced uses
    // the new one. With no view model the click is ignored, and sourceId is not checked.
    WebLinkItemViewModel catalogSearchVM = this.catalogSearchVM;
    if (catalogSearchVM != null) {
      catalogSearchVM.onLinkClicked(catalogSearchVM.url);
    }
  }
  // endregion

  // Field change handlers
  public final boolean onTextChanged(ObservableField<String> storyTitle, int fieldId) {
    // Field id 0 is the notification an ObservableField sends when its value is set. Any other id
    // is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onImageUrlChanged(ObservableField<String> storyImageUrl, int fieldId) {
    // Marks bit 0x2 for the subtitle observable in slot 1, which executeBindings uses as the image
    // URL.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
