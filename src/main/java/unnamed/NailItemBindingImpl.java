/*
 * Binds one favourite-nail list item: a thumbnail ImageView, a CheckBox and the root
 * ConstraintLayout, driven by a NailList item and a FavoriteNailViewModel. Setters and changes in
 * the view model's observables set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, reads only the values whose groups are dirty, and pushes
 * them into the thumbnail's height, image and click listener. A click on the thumbnail hands the
 * current item to the view model if one is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.FavoriteNailViewModel;

public class NailItemBindingImpl extends NailFavoriteItemBinding implements jp.co.valvilio.beauty.android.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings fills a three-slot array, and this entry puts the view with id
    // sales_counter_decrease into slot 2, which the constructor casts to the CheckBox.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sales_counter_decrease, 2);
  }
  /**
   * Bits: 0x1 aspect ratio, 0x2 no-image int, 0x4 base image URL, 0x8 screen width, 0x10 no-image
   * URL, 0x20 itemData, 0x40 itemVM, 0x80 set by invalidateAll. Starting at -1 marks everything
   * dirty until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public final View.OnClickListener mCallback;

  public NailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public NailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.thumbnail.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags. 0x80 lies in both group masks of executeBindings, 0xc9
      // and 0xf6, so every value is still recomputed and the click listener is attached.
      mDirtyFlags = 0x80L;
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
    // Ids 58 and 59 are the ones the two setters pass to notifyPropertyChanged. Any other id
    // stores nothing and returns false.
    if (58 == variableId) {
      setItemData((UserFavoriteNailsQuery.NailList) variable);
    }
    else if (59 == variableId) {
      setItemVM((FavoriteNailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemData(@Nullable UserFavoriteNailsQuery.NailList ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // 0x20 lies only in mask 0xf6, so a new item recomputes the image URLs but not the thumbnail
      // height.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  @Override
  public void setItemVM(@Nullable FavoriteNailViewModel ItemVM) {
    this.mItemVM = ItemVM;
    synchronized(this) {
      // 0x40 lies in both 0xc9 and 0xf6, so a new view model recomputes height and image and
      // re-registers all five observables.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 aspect ratio, 1
    // no-image int, 2 base URL, 3 screen width, 4 no-image URL.
    switch (localFieldId) {
      case 0 :
        return onChangeAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
      case 1 :
        return onChangeNoImageInt((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeBaseImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeScreenWidth((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeNoImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAspectRatio(androidx.databinding.ObservableFloat ViewModelAspectRatio, int fieldId) {
    // Only fieldId 0 sets the bit and reports a change; any other id returns false. The same holds
    // for the four handlers below.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoImageInt(androidx.databinding.ObservableInt ViewModelNoImageInt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBaseImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScreenWidth(androidx.databinding.ObservableInt ViewModelScreenWidth, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelNoImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change arriving during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserFavoriteNailsQuery.NailList itemData = this.mItemData;
    java.lang.String imageUrlAndErrorUrlItemDataImageUrlItemDataImageUrl = null;
    float viewModelAspectRatioGet = 0f;
    int viewModelNailImageRows = 0;
    androidx.databinding.ObservableInt viewModelNoImageInt = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelBaseImageUrl = null;
    int viewModelScreenWidthGet = 0;
    FavoriteNailViewModel itemVM = this.mItemVM;
    androidx.databinding.ObservableFloat viewModelAspectRatio = null;
    java.lang.String itemDataImageUrl = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNoImageUrl = null;
    int viewModelNoImageIntGet = 0;
    java.lang.String baseImageUrlGet = null;
    androidx.databinding.ObservableInt viewModelScreenWidth = null;
    java.lang.String noImageUrlGet = null;

    if ((dirtyFlags & 0xffL) != 0) {


      if ((dirtyFlags & 0xc9L) != 0) {

        // With no view model the three values stay null, so updateRegistration clears slots 0 and
        // 3. The height is then computed from width 0, ratio 0 and 0 rows.
        if (itemVM != null) {
          // read viewModelAspectRatio
          viewModelAspectRatio = itemVM.getAspectRatio();
          // read viewModelNailImageRows
          viewModelNailImageRows = itemVM.getNailImageRows();
          // read viewModelScreenWidth
          viewModelScreenWidth = itemVM.getScreenWidth();
        }
        // Registering the observables read just above makes their later changes reach
        // onFieldChange as slots 0 and 3.
        updateRegistration(0, viewModelAspectRatio);
        updateRegistration(3, viewModelScreenWidth);


        if (viewModelAspectRatio != null) {
          // read viewModelAspectRatio.get()
          viewModelAspectRatioGet = viewModelAspectRatio.get();
        }
        if (viewModelScreenWidth != null) {
          // read viewModelScreenWidth.get()
          viewModelScreenWidthGet = viewModelScreenWidth.get();
        }
      }
      if ((dirtyFlags & 0xf6L) != 0) {

        if (itemData != null) {
          // read itemData.imageUrl
          itemDataImageUrl = itemData.imageUrl;
        }
        if (itemVM != null) {
          // read viewModelNoImageInt
          viewModelNoImageInt = itemVM.getNoImageInt();
          // read viewModelBaseImageUrl
          viewModelBaseImageUrl = itemVM.getBaseImageUrl();
          // read viewModelNoImageUrl
          viewModelNoImageUrl = itemVM.getNoImageUrl();
        }
        updateRegistration(1, viewModelNoImageInt);
        updateRegistration(2, viewModelBaseImageUrl);
        updateRegistration(4, viewModelNoImageUrl);


        if (viewModelNoImageInt != null) {
          // read viewModelNoImageInt.get()
          viewModelNoImageIntGet = viewModelNoImageInt.get();
        }
        if (viewModelBaseImageUrl != null) {
          // read viewModelBaseImageUrl.get()
          baseImageUrlGet = viewModelBaseImageUrl.get();
        }
        if (viewModelNoImageUrl != null) {
          // read viewModelNoImageUrl.get()
          noImageUrlGet = viewModelNoImageUrl.get();
        }
        // read (viewModelBaseImageUrl.get()) + (itemData.imageUrl)
        imageUrlAndErrorUrlItemDataImageUrlItemDataImageUrl = (baseImageUrlGet) + (itemDataImageUrl);
      }
    }
    // Only bit 0x80 from invalidateAll attaches the listener, so mCallback is attached again only
    // after another invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
      BindingAdapters.setThrottledClickListener(this.thumbnail, mCallback);
    }
    if ((dirtyFlags & 0xc9L) != 0) {

      // viewModelNailImageRows is a plain int with no dirty bit of its own, so a change to it
      // alone is picked up only when another bit in 0xc9 is set.
      BindingAdapters2.setFavoriteImageHeight(this.thumbnail, viewModelScreenWidthGet, viewModelAspectRatioGet, viewModelNailImageRows);
    }
    if ((dirtyFlags & 0xf6L) != 0) {

      BindingAdapters.setImageUrlAndErrorUrl(this.thumbnail, imageUrlAndErrorUrlItemDataImageUrlItemDataImageUrl, noImageUrlGet, viewModelNoImageIntGet);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // ItemData
    UserFavoriteNailsQuery.NailList ItemData = mItemData;
    // ItemVM
    FavoriteNailViewModel itemVM = this.mItemVM;
    // ItemVM != null
    boolean itemVMJavaLangObjectNull = false;



    // The item and view model were copied into locals, so a setter running at the same time cannot
    // swap them between this check and the call. With no view model the click does nothing, and
    // ItemData is passed even if null.
    itemVMJavaLangObjectNull = (itemVM) != (null);
    if (itemVMJavaLangObjectNull) {




      itemVM.openNailDesignDetail(ItemData);
    }
  }
}
