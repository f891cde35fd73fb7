/*
 * Binds a salon detail row (container, image, title and subtitle) to four variables: access,
 * imageUrl, a SalonTopViewModel and a shop record. Each setter, and each change in an observed
 * view-model field, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose mask overlaps them. The image URL is
 * the view model's sister base URL followed by imageUrl. A click on the container forwards the
 * related shop's id and shopExId to the view model.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class ItemDetailBinding extends include_salon_detail_linear_itemBinding  implements OnClickListener.Listener {

  @Nullable
  public static final IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = null;

  /**
   * Bits: 0x1 noImageInt changed, 0x2 sisterBaseImageUrl changed, 0x4 access, 0x8 imageUrl, 0x10
   * viewModel, 0x20 data, 0x40 full refresh. The field starts at -1, with every bit set, so a
   * rebind counts as pending until invalidateAll narrows it to 0x40.
   */
  public long mDirtyFlags = -1L;
  @Nullable
  public final View.OnClickListener mCallback1;

  public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Four view slots are mapped: 0 container, 1 image, 2 subtitle, 3 title, matching the casts in
    // the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public ItemDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable fields, matching the registrations with ids 0 and 1 in executeBindings.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    // Clears each bound view's tag once the views have been mapped.
    this.container.setTag(null);
    this.image.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Source id 1 is the id that reaches _internalCallbackOnClick when the container is clicked.
    mCallback1 = new OnClickListener(this, 1);
    // The first pass therefore runs every block, including the one-time click listener setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR is enough, because 0x40 is part of every mask tested in
      // executeBindings, so all views refresh.
      mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable ids: 2 access, 40 imageUrl, 108 viewModel, 13 data
    if (2 == variableId) {
      setAccess((String) variable);
    }
    else if (40 == variableId) {
      setImageUrl((String) variable);
    }
    else if (108 == variableId) {
      setViewModel((SalonTopViewModel) variable);
    }
    else if (13 == variableId) {
      setData((SalonTopQuery.Shop1) variable);
    }
    else {
      // Returns false for ids this layout does not declare, so the caller can tell the variable
      // was not accepted.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccess(@Nullable String access) {
    this.access = access;
    synchronized (this) {
      // 0x4 affects only the title text, through mask 0x44.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized (this) {
      // 0x8 is in mask 0x5b, so only the image URL is recomputed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // A new view model reruns the image block, which registers that model's observables in place
      // of the old ones.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable SalonTopQuery.Shop1 data) {
    this.data = data;
    synchronized (this) {
      // 0x20 is in mask 0x60, so only the subtitle is refreshed.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits under one lock means a change that arrives during this pass
      // sets fresh bits and triggers another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String access = this.access;
    String imageUrl = this.imageUrl;
    SalonTopViewModel viewModel = this.viewModel;
    SalonTopQuery.Shop1 data = this.data;
    // Stays 0 when the view model or its noImageInt field is null.
    int viewModelNoImageIntGet = 0;
    String dataSisterShopFragmentNameImageUrlSisterBaseImageUrlGetImageUrl = null;
    String dataSisterShopFragmentName = null;
    ObservableField<String> viewModelSisterBaseImageUrl = null;
    ObservableInt viewModelNoImageInt = null;
    SisterShopFragment dataSisterShopFragment = null;
    String viewModelSisterBaseImageUrlGet = null;

    // Example: after only setImageUrl, dirtyFlags is 0x8. 0x8 & 0x5b is nonzero, so the image is
    // rebound, while 0x8 & 0x60 and 0x8 & 0x44 are zero, so both texts are skipped.
    if ((dirtyFlags & 0x5bL) != 0) {

          if (viewModel != null) {
            // read viewModel.noImageInt
            viewModelNoImageInt = viewModel.getNoImageInt();
            // read viewModel.sisterBaseImageUrl
            viewModelSisterBaseImageUrl = viewModel.getSisterBaseImageUrl();
          }
          // Registers for change callbacks on these observables under local ids 0 and 1; a null
          // value clears that registration.
          updateRegistration(0, viewModelNoImageInt);
          updateRegistration(1, viewModelSisterBaseImageUrl);

          if (viewModelNoImageInt != null) {
            // read viewModel.noImageInt.get()
            viewModelNoImageIntGet = viewModelNoImageInt.get();
          }
          if (viewModelSisterBaseImageUrl != null) {
            // read viewModel.sisterBaseImageUrl.get()
            viewModelSisterBaseImageUrlGet = viewModelSisterBaseImageUrl.get();
          }


          // read viewModel.sisterBaseImageUrl.get() + imageUrl
          dataSisterShopFragmentNameImageUrlSisterBaseImageUrlGetImageUrl = viewModelSisterBaseImageUrlGet + imageUrl;
    }
    if ((dirtyFlags & 0x60L) != 0) {


          // A null data or sisterShopFragment leaves the subtitle name null.
          if (data != null) {
            // read data.sisterShopFragment
            dataSisterShopFragment = data.sisterShopFragment;
          }


          if (dataSisterShopFragment != null) {
            // read data.sisterShopFragment.name
            dataSisterShopFragmentName = dataSisterShopFragment.name;
          }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Only a full refresh sets the listener, since mCallback1 is created once and never
      // replaced.
      BindingAdapters.setThrottledClickListener(this.container, mCallback1);
    }
    if ((dirtyFlags & 0x5bL) != 0) {
      // Passes the combined URL together with the noImageInt value, which is 0 when that value is
      // unavailable.
      BindingAdapters.setUrlImage(this.image, dataSisterShopFragmentNameImageUrlSisterBaseImageUrlGetImageUrl, viewModelNoImageIntGet);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, access);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, dataSisterShopFragmentName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    SalonTopViewModel viewModel = this.viewModel;
    // data
    SalonTopQuery.Shop1 data = this.data;


    // The click is dropped unless viewModel, data and sisterShopFragment are all non-null. The
    // fields are read when the click happens, so the most recently set view model receives it.
    if (viewModel != null) {



      if (data != null) {
        // read data.sisterShopFragment
        SisterShopFragment dataSisterShopFragment = data.sisterShopFragment;


        if (dataSisterShopFragment != null) {
          // read data.sisterShopFragment.id
          Integer dataSisterShopFragmentId = dataSisterShopFragment.id;
          // read data.sisterShopFragment.shopExId
          String dataSisterShopFragmentShopExId = dataSisterShopFragment.shopExId;
          // The id is an Integer and may be null; it is forwarded unchanged.
          viewModel.onRelatedSalonClick(dataSisterShopFragmentId, dataSisterShopFragmentShopExId);
        }
      }
    }
	}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls: 0 is noImageInt and 1 is sisterBaseImageUrl.
    // Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNoImageInt((ObservableInt) object, fieldId);
      case 1 :
        return onChangeSisterBaseImageUrl((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoImageInt(ObservableInt NoImageInt, int fieldId) {
    // Field id 0 is the whole-object change that ObservableInt and ObservableField report on set.
    // Returning true tells the binding to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSisterBaseImageUrl(ObservableField SisterBaseImageUrl, int fieldId) {
    // Sets bit 0x2, which falls in mask 0x5b, so only the image is rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
