/*
 * Binds one coupon card layout to a CouponViewModel and a salon-top flag using data binding dirty
 * bits. Each of the view model's twelve observables owns a bit from 0x1 to 0x800, the two
 * variables own 0x1000 and 0x2000, and 0x4000 means rebind everything. Setters and onFieldChange
 * only set bits and request a rebind. executeBindings later takes and clears the bits, re-reads
 * and re-registers only the affected observables, and pushes their values into the views. A click
 * on the coupon button calls submitCoupon on the current view model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class CouponItemBinding extends ItemCouponBinding implements
        OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps the resource ids of views found by id to their slots 12 to 26 in the bindings array
    // that the constructors fill.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.couponImagePart, 12);
    sViewsWithIds.put(R.id.couponButton, 13);
    sViewsWithIds.put(R.id.recommend_coupon, 14);
    sViewsWithIds.put(R.id.discountValuePart, 15);
    sViewsWithIds.put(R.id.couponImage, 16);
    sViewsWithIds.put(R.id.couponGiftView, 17);
    sViewsWithIds.put(R.id.clAmountPart, 18);
    sViewsWithIds.put(R.id.middleView, 19);
    sViewsWithIds.put(R.id.discount_rate_text, 20);
    sViewsWithIds.put(R.id.discount_amount, 21);
    sViewsWithIds.put(R.id.discountText, 22);
    sViewsWithIds.put(R.id.validityText, 23);
    sViewsWithIds.put(R.id.couponNameText, 24);
    sViewsWithIds.put(R.id.conditionsText, 25);
    sViewsWithIds.put(R.id.visitDateText, 26);
  }
  // views
  @NonNull
  public final TextView validityText;
  /**
   * Root layout from slot 0, whose background switches with the selected state.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings builds an array of 27 slots, one for each index used below, from 0 to 26.
   */
  public CouponItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding
              .mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 12 is the number of observable slots, matching local ids 0 to 11 in onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 12
      , (TextView) bindings[6]
      , (LinearLayout) bindings[16]
      , (ImageView) bindings[2]
      , (ImageView) bindings[17]
      , (ConstraintLayout) bindings[18]
      , (LinearLayout) bindings[13]
      , (TextView) bindings[10]
      , (TextView) bindings[25]
      , (TextView) bindings[20]
      , (TextView) bindings[21]
      , (TextView) bindings[7]
      , (TextView) bindings[19]
      , (TextView) bindings[23]
      , (TextView) bindings[8]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[24]
      , (TextView) bindings[9]
      , (TextView) bindings[26]
      , (TextView) bindings[11]
      , (TextView) bindings[12]
      , (TextView) bindings[3]
      , (TextView) bindings[14]
      , (View) bindings[15]
      , (View) bindings[22]
      );
    this.couponButton.setTag(null);
    this.couponImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // validityText is kept in this class from slot 5 and shows the remaining valid days text.
    this.validityText = (TextView) bindings[5];
    this.validityText.setTag(null);
    this.conditionsText.setTag(null);
    this.remainingCountText.setTag(null);
    this.couponDateText.setTag(null);
    this.couponGiftView.setTag(null);
    this.couponNameText.setTag(null);
    this.visitDateText.setTag(null);
    this.descriptionText.setTag(null);
    this.discountText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    // Replaces the all-ones starting flags with 0x4000 and schedules the first full bind. The
    // click callback created just before is attached during that bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x4000 appears in every mask that
            // executeBindings tests, so every view refreshes anyway.
            mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
            // Any set bit, including one arriving while a bind is in progress, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 59 carries the view model and id 54 the salon-top flag. A value of the wrong type fails
    // the cast. Any other id returns false so the caller knows it was not handled.
    if (59 == variableId) {
      setItemVM((CouponViewModel) variable);
    }
    else if (54 == variableId) {
      setIsSalonTopCoupon((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemVM(@Nullable CouponViewModel ItemVM) {
    // The field is stored before the bit is set, so a pass triggered by this bit reads the new
    // model.
    this.mItemVM = ItemVM;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  /**
   * Only the button-status mask 0x7800 includes 0x2000. Changing this flag alone refreshes the
   * coupon button but leaves texts, image and background as they are.
   */
  @Override
  public void setIsSalonTopCoupon(@Nullable Boolean IsSalonTopCoupon) {
    this.mIsSalonTopCoupon = IsSalonTopCoupon;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the slot given to updateRegistration in executeBindings. Each case marks
    // that observable's own bit, and unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onNoImageChanged((ObservableInt) object, fieldId);
      case 1 :
        return onDiscountValueChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onCouponNameChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onCouponVisitDateChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onRemainingCountChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onConditionsChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onHasFlagChanged((ObservableBoolean) object, fieldId);
      case 7 :
        return onRemainingDaysChanged((ObservableField<String>) object, fieldId);
      case 8 :
        return onCouponDateChanged((ObservableField<String>) object, fieldId);
      case 9 :
        return onDescriptionChanged((ObservableField<String>) object, fieldId);
      case 10 :
        return onImageUrlChanged((ObservableField<String>) object, fieldId);
      case 11 :
        return onSelectedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onNoImageChanged(ObservableInt Data, int fieldId) {
    // Only fieldId 0, the whole-value change that observable fields send, marks the bit. Other
    // property ids are ignored, and the same rule holds for each handler below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDiscountValueChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCouponNameChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCouponVisitDateChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onRemainingCountChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onConditionsChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onHasFlagChanged(ObservableBoolean Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onRemainingDaysChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCouponDateChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDescriptionChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onImageUrlChanged(ObservableField<String> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSelectedChanged(ObservableBoolean Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once into a local, so every block in this pass uses the same model
    // even if setItemVM runs concurrently.
    CouponViewModel itemVM = mItemVM;
    java.lang.String itemCouponVisitDateString = null;
    java.lang.String itemConditionsString = null;
    boolean itemSelectedGet = false;
    androidx.databinding.ObservableField<java.lang.String> itemImageUrl = null;
    java.lang.String itemCouponNameString = null;
    java.lang.String itemRemainingValidDaysString = null;
    android.graphics.drawable.Drawable itemDescriptionDescriptionViewAndroidGraphicsDrawableDrawableValidityTextGetDrawableGetDescription1Int = null;
    androidx.databinding.ObservableField<java.lang.String> itemRemainingCouponCount = null;
    java.lang.String itemDescriptionString = null;
    java.lang.String itemCouponDateString = null;
    java.lang.Boolean isSalonTopCoupon = mIsSalonTopCoupon;
    java.lang.String itemDiscountValueGetItemVMCouponNameGetString = null;
    java.lang.String itemRemainingCouponCountString = null;
    androidx.databinding.ObservableField<java.lang.String> itemConditions = null;
    androidx.databinding.ObservableField<java.lang.String> itemCouponName = null;
    androidx.databinding.ObservableField<java.lang.String> itemCouponVisitDate = null;
    androidx.databinding.ObservableInt itemNoImageInt = null;
    int itemNoImageIntGet = 0;
    androidx.databinding.ObservableField<java.lang.String> itemRemainingValidDays = null;
    androidx.databinding.ObservableField<java.lang.String> itemCouponDate = null;
    java.lang.String itemImageUrlString = null;
    androidx.databinding.ObservableBoolean itemHasFlag = null;
    boolean itemHasFlag1 = false;
    androidx.databinding.ObservableField<java.lang.String> itemDiscountValue = null;
    androidx.databinding.ObservableBoolean itemSelected = null;
    androidx.databinding.ObservableField<java.lang.String> itemDescription = null;

    // 0x7fff covers bits 0x1 to 0x4000, so with nothing set every read is skipped. After only
    // couponName changes, the bits are 0x4 and only the 0x5004 block and the couponNameText update
    // run.
    if ((dirtyFlags & 0x7fffL) != 0) {


        // Each block's mask is its field bit plus 0x1000 (new model) and 0x4000 (full rebind).
        // Here 0x5401 joins noImage (0x1) and imageUrl (0x400), because the image update needs
        // both values.
        if ((dirtyFlags & 0x5401L) != 0) {

                if (itemVM != null) {
                    // read item.noImageInt
                    itemNoImageInt = itemVM.getNoImageInt();
                    // read item.imageUrl
                    itemImageUrl = itemVM.getImageUrl();
                }
                // Re-registering points the listeners at the current model's observables, or drops
                // them when the model is null, so a replaced model stops marking this binding
                // dirty.
                updateRegistration(0, itemNoImageInt);
                updateRegistration(10, itemImageUrl);

                if (itemNoImageInt != null) {
                    // read item.noImageInt.get()
                    itemNoImageIntGet = itemNoImageInt.get();
                }
                if (itemImageUrl != null) {
                    // read item.imageUrl.get()
                    itemImageUrlString = itemImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x5002L) != 0) {

                if (itemVM != null) {
                    // read item.discountValue
                    itemDiscountValue = itemVM.getDiscountValue();
                }
                updateRegistration(1, itemDiscountValue);

                if (itemDiscountValue != null) {
                    // read item.discountValue.get()
                    itemDiscountValueGetItemVMCouponNameGetString = itemDiscountValue.get();
                }
        }
        if ((dirtyFlags & 0x5004L) != 0) {

                if (itemVM != null) {
                    // read item.couponName
                    itemCouponName = itemVM.getCouponName();
                }
                updateRegistration(2, itemCouponName);

                if (itemCouponName != null) {
                    // read item.couponName.get()
                    itemCouponNameString = itemCouponName.get();
                }
        }
        if ((dirtyFlags & 0x5008L) != 0) {

                if (itemVM != null) {
                    // read item.couponVisitDate
                    itemCouponVisitDate = itemVM.getCouponVisitDate();
                }
                updateRegistration(3, itemCouponVisitDate);

                if (itemCouponVisitDate != null) {
                    // read item.couponVisitDate.get()
                    itemCouponVisitDateString = itemCouponVisitDate.get();
                }
        }
        if ((dirtyFlags & 0x5010L) != 0) {

                if (itemVM != null) {
                    // read item.remainingCouponCount
                    itemRemainingCouponCount = itemVM.getRemainingCouponCount();
                }
                updateRegistration(4, itemRemainingCouponCount);

                if (itemRemainingCouponCount != null) {
                    // read item.remainingCouponCount.get()
                    itemRemainingCouponCountString = itemRemainingCouponCount.get();
                }
        }
        if ((dirtyFlags & 0x5020L) != 0) {

                if (itemVM != null) {
                    // read item.conditions
                    itemConditions = itemVM.getConditions();
                }
                updateRegistration(5, itemConditions);

                if (itemConditions != null) {
                    // read item.conditions.get()
                    itemConditionsString = itemConditions.get();
                }
        }
        if ((dirtyFlags & 0x5040L) != 0) {

                // The gift indicator's visibility comes from the model's couponGift observable.
                if (itemVM != null) {
                    // read item.couponGift
                    itemHasFlag = itemVM.getCouponGift();
                }
                updateRegistration(6, itemHasFlag);

                if (itemHasFlag != null) {
                    // read item.couponGift.get()
                    itemHasFlag1 = itemHasFlag.get();
                }
        }
        if ((dirtyFlags & 0x5080L) != 0) {

                if (itemVM != null) {
                    // read item.remainingValidDays
                    itemRemainingValidDays = itemVM.getRemainingValidDays();
                }
                updateRegistration(7, itemRemainingValidDays);

                if (itemRemainingValidDays != null) {
                    // read item.remainingValidDays.get()
                    itemRemainingValidDaysString = itemRemainingValidDays.get();
                }
        }
        if ((dirtyFlags & 0x5100L) != 0) {

                if (itemVM != null) {
                    // read item.couponDate
                    itemCouponDate = itemVM.getCouponDate();
                }
                updateRegistration(8, itemCouponDate);

                if (itemCouponDate != null) {
                    // read item.couponDate.get()
                    itemCouponDateString = itemCouponDate.get();
                }
        }
        if ((dirtyFlags & 0x5200L) != 0) {

                if (itemVM != null) {
                    // read item.description
                    itemDescription = itemVM.getDescription();
                }
                updateRegistration(9, itemDescription);

                if (itemDescription != null) {
                    // read item.description.get()
                    itemDescriptionString = itemDescription.get();
                }
        }
        if ((dirtyFlags & 0x7800L) != 0) {

                // The selected state is read from getCouponEnabled. The mask 0x7800 also includes
                // 0x2000 because the button status below depends on the salon-top flag as well.
                if (itemVM != null) {
                    // read item.selected
                    itemSelected = itemVM.getCouponEnabled();
                }
                updateRegistration(11, itemSelected);

                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            if((dirtyFlags & 0x5800L) != 0) {
                if(itemSelectedGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Uses 0x5800 without 0x2000, so the background is recomputed only when the selected
            // value, the model or everything changes. Otherwise the drawable stays null and is not
            // applied.
            if ((dirtyFlags & 0x5800L) != 0) {
                // background depends on item.selected.get()
                itemDescriptionDescriptionViewAndroidGraphicsDrawableDrawableValidityTextGetDrawableGetDescription1Int = ((itemSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_rounded_white_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_rounded_white)));
            }
        }
    }
    long selectedDirtyFlags = dirtyFlags & 0x7800L;
    // safeUnbox turns a null flag into false, and the flag is only unboxed when the button status
    // is about to be refreshed.
    boolean isSalonTopCouponUnbox = selectedDirtyFlags != 0 ? ViewDataBinding.safeUnbox(isSalonTopCoupon) : false;

    // 0x4000 is set only by invalidateAll, so the click listener is attached on the first bind and
    // after later full invalidations.
    if ((dirtyFlags & 0x4000L) != 0) {

        this.couponButton.setOnClickListener(mCallback4);
    }
    if (selectedDirtyFlags != 0) {

        // Button status combines the selected value with the salon-top flag. With no model,
        // selected stays false.
        BindingAdapters2.setCouponButtonStatus(this.couponButton, itemSelectedGet, isSalonTopCouponUnbox);
    }
    if ((dirtyFlags & 0x5401L) != 0) {

        // The image reloads when either the URL or the no-image value changes. With no model, it
        // gets a null URL and 0.
        BindingAdapters.setUrlImage(this.couponImage, itemImageUrlString, itemNoImageIntGet);
    }
    if ((dirtyFlags & 0x5800L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemDescriptionDescriptionViewAndroidGraphicsDrawableDrawableValidityTextGetDrawableGetDescription1Int);
    }
    if ((dirtyFlags & 0x5080L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityText, itemRemainingValidDaysString);
    }
    if ((dirtyFlags & 0x5020L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionsText, itemConditionsString);
    }
    if ((dirtyFlags & 0x5010L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingCountText, itemRemainingCouponCountString);
    }
    if ((dirtyFlags & 0x5100L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDateText, itemCouponDateString);
    }
    if ((dirtyFlags & 0x5040L) != 0) {

        // The gift view's visibility follows the couponGift boolean, which is false when there is
        // no model.
        BindingAdapters.setVisibilityByBool(this.couponGiftView, itemHasFlag1);
    }
    if ((dirtyFlags & 0x5004L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNameText, itemCouponNameString);
    }
    if ((dirtyFlags & 0x5008L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitDateText, itemCouponVisitDateString);
    }
    if ((dirtyFlags & 0x5200L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescriptionString);
    }
    if ((dirtyFlags & 0x5002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, itemDiscountValueGetItemVMCouponNameGetString);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean itemJavaLangObjectNull = false;
    // The model is read once into a local, so the null check and the call use the same object. The
    // source id is not checked.
    CouponViewModel item = mItemVM;

    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {

        item.submitCoupon();
    }
  }
}
