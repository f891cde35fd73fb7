/*
 * Binds a menu card layout to a SalonSpecialMenuItem, a SalonTopViewModel and several visibility
 * flags. Each setter and each observable callback ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed. Five view-model observables are registered by local field
 * index, so their changes reach onFieldChange and set bits 1 to 16. A click on the button goes
 * through mCallback to _internalCallbackOnClick, which hands the current menu and menu type to the
 * view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class MenuItemBinding2 extends StaffMenuBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots 13 to 16 in the
     * bindings array that the super constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayoutCompat, 13);
        sViewsWithIds.put(R.id.flexboxLayout, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
    }

    /**
     * One listener with callback id 1, which routes button clicks to _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback;
    /**
     * Bit layout: 1, 2, 4, 8 and 16 are the five observables; 32 to 4096 are the eight variables;
     * 8192 is a full rebind; higher bits carry branch results inside executeBindings only.
     */
    public long mDirtyFlags;

    public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 17 views into an array whose indices match the casts
        // in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, which updateRegistration uses as ids 0
        // to 4.
        super(bindingComponent, root, 5, (Barrier) bindings[15], (AppCompatButton) bindings[11], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (FlexboxLayout) bindings[14], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[9], (ConstraintLayout) bindings[16], (LinearLayoutCompat) bindings[13]);
        this.mDirtyFlags = -1L;
        // Clearing the tags leaves these views with no tag once they have been mapped.
        this.button.setTag(null);
        this.menuContainer.setTag(null);
        this.dealContainer.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.dealView.setTag(null);
        this.countView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.reservationView.setTag(null);
        this.menuView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Attached to the button during the first full rebind, when bit 8192 is set.
        this.mCallback = new OnClickListener(this, 1);
        // Sets only bit 8192, and every mask in executeBindings includes it, so the first pass
        // updates every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because mDirtyFlags is written by setters and observable callbacks.
        // Any set bit means a pass is pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: bit 8192 alone enters every branch, so any pending
            // individual bits are redundant.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 noImageInt, 1 currencySymbol, 2
        // menuNoImageUrl, 3 menuBaseImageUrl, 4 menuDuration. Each maps to dirty bit 1 << id, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onFieldChangeFlag1((ObservableInt) object, fieldId);
            case 1:
                return onFieldChangeFlag2((ObservableField) object, fieldId);
            case 2:
                return onFieldChangeFlag4((ObservableField) object, fieldId);
            case 3:
                return onFieldChangeFlag8((ObservableField) object, fieldId);
            case 4:
                return onFieldChangeFlag16((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeFlag1(ObservableInt fieldRef, int fieldId) {
        // Only fieldId 0, a change to the observable's value as a whole, marks the bit. Any other
        // id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeFlag2(ObservableField fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeFlag4(ObservableField fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeFlag8(ObservableField fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeFlag16(ObservableField fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsDealMaxDisplayVisible(@Nullable Boolean value) {
        // Every setter stores the value, sets its own bit under the lock, notifies with the
        // variable id (44 here, the same id setVariable uses), then schedules executeBindings.
        this.mIsDealMaxDisplayVisible = value;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setIsImageVisible(@Nullable Boolean value) {
        this.mIsImageVisible = value;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setIsMenuConditionVisible(@Nullable Boolean value) {
        this.mIsMenuConditionVisible = value;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsMenuPostLimitVisible(@Nullable Boolean value) {
        this.mIsMenuPostLimitVisible = value;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setIsReservationButtonVisible(@Nullable Boolean value) {
        this.mIsReservationButtonVisible = value;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setMenuType(@Nullable MenuType3 value) {
        this.mMenuType = value;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setSpecialMenu(@Nullable SalonSpecialMenuItem value) {
        this.mSpecialMenu = value;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        MenuType3 menuType = this.mMenuType;
        Boolean isDealMaxDisplayVisibleValue = this.mIsDealMaxDisplayVisible;
        Boolean isImageVisibleValue = this.mIsImageVisible;
        Boolean isMenuPostLimitVisibleValue = this.mIsMenuPostLimitVisible;
        Boolean isReservationButtonVisibleValue = this.mIsReservationButtonVisible;
        SalonSpecialMenuItem specialMenu = this.mSpecialMenu;
        Boolean isMenuConditionVisibleValue = this.mIsMenuConditionVisible;
        SalonTopViewModel viewModel = this.mViewModel;
        // Each bit of dirtyFlags marks a variable or observable that changed since the last binding.
        float menuMarginTop;
        // 8224 is 8192 plus 32 (menuType). MENU_LIST selects salon_menu_margin_top; any other
        // type, or null, selects margin_small. Bits 32768 and 16384 record which branch was taken.
        if ((dirtyFlags & 8224) != 0) {
            boolean isMenuList = menuType == MenuType3.MENU_LIST;
            dirtyFlags |= isMenuList ? 32768 : 16384;
            if (isMenuList) {
                menuMarginTop = this.menuContainer.getResources().getDimension(R.dimen.salon_menu_margin_top);
            } else {
                menuMarginTop = this.menuContainer.getResources().getDimension(R.dimen.margin_small);
            }
        } else {
            menuMarginTop = 0.0f;
        }
        boolean isDealMaxDisplayVisible;
        if ((dirtyFlags & 8256) != 0) {
            // safeUnbox turns a null Boolean into false, so setIsDealMaxDisplayVisible(null) hides
            // dealContainer.
            isDealMaxDisplayVisible = ViewDataBinding.safeUnbox(isDealMaxDisplayVisibleValue);
        } else {
            isDealMaxDisplayVisible = false;
        }
        boolean isImageVisible;
        // 13453 is 8192+4096+1024+128+8+4+1, every input of the image. Bit 131072 is set only when
        // the image is visible, and it gates the base-URL lookup below.
        if ((dirtyFlags & 13453) != 0) {
            isImageVisible = ViewDataBinding.safeUnbox(isImageVisibleValue);
            dirtyFlags |= isImageVisible ? 131072 : 65536;
        } else {
            isImageVisible = false;
        }
        boolean isMenuPostLimitVisible;
        if ((dirtyFlags & 8448) != 0) {
            isMenuPostLimitVisible = ViewDataBinding.safeUnbox(isMenuPostLimitVisibleValue);
        } else {
            isMenuPostLimitVisible = false;
        }
        boolean isReservationButtonVisible;
        boolean isReservationButtonHidden;
        if ((dirtyFlags & 8704) != 0) {
            isReservationButtonVisible = ViewDataBinding.safeUnbox(isReservationButtonVisibleValue);
            // The button and reservationView always take opposite visibility: true shows the
            // button and hides reservationView.
            isReservationButtonHidden = ViewDataBinding.safeUnbox(!isReservationButtonVisible);
        } else {
            isReservationButtonVisible = false;
            isReservationButtonHidden = false;
        }
        String useCondTextValue;
        String nameValue;
        String serviceValue;
        String endDateValue;
        int sellingPrice;
        int operationTime;
        boolean isServiceVisible;
        // 13330 is the union of the price (13314), text (9216), duration (13328) and end-date
        // (13312) masks, all of which read specialMenu. A null specialMenu yields null texts and
        // zero numbers.
        if ((dirtyFlags & 13330) != 0) {
            if ((dirtyFlags & 13314) != 0) {
                sellingPrice = ViewDataBinding.safeUnbox(specialMenu != null ? specialMenu.sellingPrice : null);
            } else {
                sellingPrice = 0;
            }
            if ((dirtyFlags & 9216) != 0) {
                if (specialMenu != null) {
                    useCondTextValue = specialMenu.useCondText;
                    nameValue = specialMenu.name;
                    serviceValue = specialMenu.service;
                } else {
                    useCondTextValue = null;
                    nameValue = null;
                    serviceValue = null;
                }
                // dealView shows the service text only when it is non-null and non-empty, so an
                // empty string hides it.
                isServiceVisible = serviceValue != null && !serviceValue.isEmpty();
            } else {
                useCondTextValue = null;
                nameValue = null;
                serviceValue = null;
                isServiceVisible = false;
            }
            if ((dirtyFlags & 13328) != 0) {
                operationTime = ViewDataBinding.safeUnbox(specialMenu != null ? specialMenu.operationTime : null);
            } else {
                operationTime = 0;
            }
            // endDate is not shown directly; it only feeds the view model's header formatting
            // below.
            if ((dirtyFlags & 13312) != 0 && specialMenu != null) {
                endDateValue = specialMenu.endDate;
            } else {
                endDateValue = null;
            }
        } else {
            useCondTextValue = null;
            nameValue = null;
            serviceValue = null;
            endDateValue = null;
            isServiceVisible = false;
            sellingPrice = 0;
            operationTime = 0;
        }
        boolean isMenuConditionVisible;
        if ((dirtyFlags & 10240) != 0) {
            isMenuConditionVisible = ViewDataBinding.safeUnbox(isMenuConditionVisibleValue);
        } else {
            isMenuConditionVisible = false;
        }
        String postLimitText;
        String noImageUrl;
        int noImage;
        int currencySymbolValue;
        int menuDurationValue;
        // 13471 is the union of the end-date (13312), image (13453), currency (13314) and duration
        // (13328) masks, every view-model read below.
        if ((dirtyFlags & 13471) != 0) {
            if ((dirtyFlags & 13312) != 0 && viewModel != null) {
                // With no view model, postLimitText stays null, which clears menuView's text.
                postLimitText = viewModel.formatDateTimeHeader(endDateValue);
            } else {
                postLimitText = null;
            }
            if ((dirtyFlags & 13453) != 0) {
                ObservableInt noImageInt;
                ObservableField<String> menuNoImageUrl;
                if (viewModel != null) {
                    noImageInt = viewModel.getNoImageInt();
                    menuNoImageUrl = viewModel.getMenuNoImageUrl();
                } else {
                    noImageInt = null;
                    menuNoImageUrl = null;
                }
                // updateRegistration moves the listener for that id to the current observable, or
                // drops it on null. This stops a replaced view model's observables from marking
                // this binding dirty.
                updateRegistration(0, noImageInt);
                updateRegistration(2, menuNoImageUrl);
                // With no view model, noImage is 0 and the fallback URL is null.
                noImage = noImageInt != null ? noImageInt.get() : 0;
                noImageUrl = menuNoImageUrl != null ? menuNoImageUrl.get() : null;
            } else {
                noImageUrl = null;
                noImage = 0;
            }
            if ((dirtyFlags & 13314) != 0) {
                ObservableField<Integer> currencySymbol = viewModel != null ? viewModel.getCurrencySymbol() : null;
                updateRegistration(1, currencySymbol);
                currencySymbolValue = ViewDataBinding.safeUnbox(currencySymbol != null ? currencySymbol.get() : null);
            } else {
                currencySymbolValue = 0;
            }
            if ((dirtyFlags & 13328) != 0) {
                ObservableField<Integer> menuDuration = viewModel != null ? viewModel.getMenuDuration() : null;
                updateRegistration(4, menuDuration);
                menuDurationValue = ViewDataBinding.safeUnbox(menuDuration != null ? menuDuration.get() : null);
            } else {
                menuDurationValue = 0;
            }
        } else {
            postLimitText = null;
            noImageUrl = null;
            noImage = 0;
            currencySymbolValue = 0;
            menuDurationValue = 0;
        }
        String imageUrlWithBaseUrl;
        // Reached only when the image is visible, so field 3 is registered only then. The URL is
        // the base string followed directly by specialMenu.image; for example "img/" plus "a.jpg"
        // gives "img/a.jpg".
        if ((dirtyFlags & 131072) != 0) {
            ObservableField menuBaseImageUrl = viewModel != null ? viewModel.getMenuBaseImageUrl() : null;
            updateRegistration(3, menuBaseImageUrl);
            imageUrlWithBaseUrl = (menuBaseImageUrl != null ? (String) menuBaseImageUrl.get() : null) + (specialMenu != null ? specialMenu.image : null);
        } else {
            imageUrlWithBaseUrl = null;
        }
        // A hidden image gets a null URL, so setImageUrlAndErrorUrl receives only the fallback URL
        // and noImage.
        String menuImageUrl = (dirtyFlags & 13453) != 0 && isImageVisible ? imageUrlWithBaseUrl : null;
        if ((dirtyFlags & 8192) != 0) {
            // Attached only on a full rebind, because mCallback never changes.
            this.button.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 8704) != 0) {
            BindingAdapters.setVisibilityByBool(this.button, isReservationButtonVisible);
            BindingAdapters.setVisibilityByBool(this.reservationView, isReservationButtonHidden);
        }
        if ((dirtyFlags & 8224) != 0) {
            BindingAdapters2.setLayoutMenuMarginTop(this.menuContainer, menuMarginTop);
        }
        if ((dirtyFlags & 8256) != 0) {
            BindingAdapters.setVisibilityByBool(this.dealContainer, isDealMaxDisplayVisible);
        }
        if ((dirtyFlags & 13314) != 0) {
            // titleView shows sellingPrice formatted with the view model's currency symbol value;
            // both are 0 when their source is missing.
            BindingAdapters2.setFormattedAmountValue(this.titleView, currencySymbolValue, sellingPrice);
        }
        if ((dirtyFlags & 9216) != 0) {
            TextViewBindingAdapter.setText(this.priceView, useCondTextValue);
            TextViewBindingAdapter.setText(this.dealView, serviceValue);
            BindingAdapters.setVisibilityByBool(this.dealView, isServiceVisible);
            TextViewBindingAdapter.setText(this.nameView, nameValue);
        }
        if ((dirtyFlags & 10240) != 0) {
            // priceView and subtitleView share one flag, so they are always shown or hidden
            // together.
            BindingAdapters.setVisibilityByBool(this.priceView, isMenuConditionVisible);
            BindingAdapters.setVisibilityByBool(this.subtitleView, isMenuConditionVisible);
        }
        if ((dirtyFlags & 13328) != 0) {
            // countView is formatted from the view model's menuDuration value and the menu's
            // operationTime, each 0 when missing.
            BindingAdapters2.setFormattedDurationValue(this.countView, menuDurationValue, operationTime);
        }
        if ((dirtyFlags & 8320) != 0) {
            // 8320 is 8192 plus 128, so visibility follows only the flag. The image source under
            // mask 13453 also reacts to URL and menu changes.
            BindingAdapters.setVisibilityByBool(this.imageView, isImageVisible);
        }
        if ((dirtyFlags & 13453) != 0) {
            BindingAdapters.setImageUrlAndErrorUrl(this.imageView, menuImageUrl, noImageUrl, noImage);
        }
        if ((dirtyFlags & 13312) != 0) {
            TextViewBindingAdapter.setText(this.menuView, postLimitText);
        }
        if ((dirtyFlags & 8448) != 0) {
            BindingAdapters.setVisibilityByBool(this.menuView, isMenuPostLimitVisible);
            BindingAdapters.setVisibilityByBool(this.labelView, isMenuPostLimitVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId, View callbackArg_0) {
        // Fields are read at click time, so the latest menu and menu type are passed even if a
        // rebind is still pending.
        SalonSpecialMenuItem specialMenu = this.mSpecialMenu;
        MenuType3 menuType = this.mMenuType;
        SalonTopViewModel viewModel = this.mViewModel;
        // A click before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.openMenuReservation(specialMenu, menuType);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (63 == variableId) {
            setMenuType((MenuType3) value);
        } else if (44 == variableId) {
            setIsDealMaxDisplayVisible((Boolean) value);
        } else if (48 == variableId) {
            setIsImageVisible((Boolean) value);
        } else if (50 == variableId) {
            setIsMenuPostLimitVisible((Boolean) value);
        } else if (53 == variableId) {
            setIsReservationButtonVisible((Boolean) value);
        } else if (94 == variableId) {
            setSpecialMenu((SalonSpecialMenuItem) value);
        } else if (49 == variableId) {
            setIsMenuConditionVisible((Boolean) value);
        } else if (108 == variableId) {
            setViewModel((SalonTopViewModel) value);
        } else {
            return false;
        }
        return true;
    }
}
