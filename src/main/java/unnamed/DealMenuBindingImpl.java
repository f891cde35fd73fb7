/*
 * Binds one deal-menu row to its views. Each of the eight variables and each of the five
 * observable fields read from the SalonTopViewModel owns one bit in mDirtyFlags. Setters and
 * onFieldChange only set bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock, computes only the values whose masks match, and pushes them to the views
 * through BindingAdapters, BindingAdapters2 and TextViewBindingAdapter. Two click callbacks send
 * taps on dealMaxLabel and reservationButton back to the view model together with the current
 * variables.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both click callbacks end up in
 * _internalCallbackOnClick, where they are told apart by the source id each was built with.
 */
public class DealMenuBindingImpl extends DealMenuBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Filled in by the static block with the ids of views that have no binding expression, so that
     * mapBindings can still place them at indices 14 to 19.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built with source id 2 and attached to reservationButton.
     */
    @NonNull
    public final View.OnClickListener mCallback47;
    /**
     * Built with source id 1 and attached to dealMaxLabel.
     */
    @NonNull
    public final View.OnClickListener mCallback46;
    /**
     * Bit map of pending work. Bits 0x1 to 0x10 are the five observed view-model fields (local ids
     * 0 to 4), 0x20 to 0x1000 are the eight variables in setter order, and 0x2000 is a full
     * rebind. executeBindings also adds 0x4000 or 0x8000 when the image flag is false or true. It
     * adds 0x10000 or 0x20000 when the menu type is not or is MENU_LIST. All access is under
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public DealMenuBindingImpl(@Nullable DataBindingComponent component,
                               @NonNull View root) {
        // 20 is the size of the bindings array; the constructor below reads indices 0 to 19.
        this(component, root, mapBindings(component, root, 20, sIncludedLayouts, sViewsWithIds));
    }

    public DealMenuBindingImpl(@Nullable DataBindingComponent component,
                               @NonNull View root,
                               @NonNull Object[] bindings) {
        // The 5 tells the base class how many observable fields this binding tracks, which matches
        // local field ids 0 to 4 in onFieldChange.
        super(component, root, 5
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.google.android.flexbox.FlexboxLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        );
        // Clears the tags that mapBindings used to find the bound views, before setRootTag ties
        // the root to this binding.
        this.reservationButton.setTag(null);
        this.dealMaxContainer.setTag(null);
        this.dealMaxLabel.setTag(null);
        this.menuConditionContainer.setTag(null);
        this.menuTitleText.setTag(null);
        this.menuPriceText.setTag(null);
        this.menuDescriptionText.setTag(null);
        this.menuLimitText.setTag(null);
        this.menuCountText.setTag(null);
        this.menuImageView.setTag(null);
        this.menuTagText.setTag(null);
        this.menuNoticeText.setTag(null);
        this.menuBadgeText.setTag(null);
        this.menuFooterText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        // The source ids 2 and 1 given here are the cases that _internalCallbackOnClick switches
        // on.
        mCallback46 = new OnClickListener(this, 1);
        // Schedules the first bind, which computes every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2000 alone. Every mask tested in executeBindings includes
            // 0x2000, directly or through the derived 0x8000 bit, so this single bit forces every
            // view to be written.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending, including a bit left by a setter since
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each variable id to its typed setter. An unknown id returns false. A value of the
        // wrong type fails in the cast.
        boolean variableSet = true;
        if (63 == variableId) {
            setMenuType((MenuType3) variable);
        } else if (44 == variableId) {
            setIsDealMaxDisplayVisible((Boolean) variable);
        } else if (48 == variableId) {
            setIsImageVisible((Boolean) variable);
        } else if (16 == variableId) {
            setDealMenu((SalonDealMenuItem) variable);
        } else if (50 == variableId) {
            setIsMenuPostLimitVisible((Boolean) variable);
        } else if (53 == variableId) {
            setIsReservationButtonVisible((Boolean) variable);
        } else if (49 == variableId) {
            setIsMenuConditionVisible((Boolean) variable);
        } else if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuType(@Nullable MenuType3 MenuType) {
        // Every setter follows the same order: store the field, set its own dirty bit under the
        // lock, notify listeners of the variable id, then request a rebind. The views change only
        // in a later executeBindings. The menu type bit 0x20 drives the top margin of
        // dealMaxContainer, and the menu type is also read when either button is clicked.
        this.mMenuType = MenuType;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setIsDealMaxDisplayVisible(@Nullable Boolean IsDealMaxDisplayVisible) {
        // Bit 0x40 controls only the visibility of menuConditionContainer.
        this.mIsDealMaxDisplayVisible = IsDealMaxDisplayVisible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setIsImageVisible(@Nullable Boolean IsImageVisible) {
        // Bit 0x80 is in the image masks, so a change here recomputes both the image's visibility
        // and its URL.
        this.mIsImageVisible = IsImageVisible;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setDealMenu(@Nullable SalonDealMenuItem DealMenu) {
        // Bit 0x100 is part of most masks because the price, duration, texts, end date and image
        // all read fields of the deal menu.
        this.mDealMenu = DealMenu;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsMenuPostLimitVisible(@Nullable Boolean IsMenuPostLimitVisible) {
        // Bit 0x200 drives the visibility of menuBadgeText and menuFooterText.
        this.mIsMenuPostLimitVisible = IsMenuPostLimitVisible;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setIsReservationButtonVisible(@Nullable Boolean IsReservationButtonVisible) {
        // Bit 0x400 toggles reservationButton, and menuNoticeText with the opposite value.
        this.mIsReservationButtonVisible = IsReservationButtonVisible;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setIsMenuConditionVisible(@Nullable Boolean IsMenuConditionVisible) {
        // Bit 0x800 drives the visibility of menuPriceText and menuDescriptionText.
        this.mIsMenuConditionVisible = IsMenuConditionVisible;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        // Bit 0x1000 is in every mask that reads an observable from the view model, so switching
        // the view model re-registers those observables on the new one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called through the listeners set up by updateRegistration. localFieldId is the first
        // argument given there: 0 noImageInt, 1 currencySymbol, 2 menuNoImageUrl, 3
        // menuBaseImageUrl, 4 menuDuration. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNoImageInt((ObservableInt) object, fieldId);
            case 1:
                return onChangeCurrencySymbol((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeMenuNoImageUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeMenuBaseImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeMenuDuration((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoImageInt(ObservableInt ObservableInt, int fieldId) {
        // Only field id 0, meaning the observable as a whole, counts. Any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCurrencySymbol(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuNoImageUrl(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuBaseImageUrl(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMenuDuration(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and zeroes them under the lock. A setter that runs during
        // this pass then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every view in this pass sees the same
        // values.
        MenuType3 menuType = this.mMenuType;
        java.lang.Boolean isDealMaxDisplayVisible = this.mIsDealMaxDisplayVisible;
        java.lang.Boolean isImageVisible = this.mIsImageVisible;
        SalonDealMenuItem dealMenu = this.mDealMenu;
        java.lang.Boolean isMenuPostLimitVisible = this.mIsMenuPostLimitVisible;
        java.lang.Boolean isReservationButtonVisible = this.mIsReservationButtonVisible;
        java.lang.Boolean isMenuConditionVisible = this.mIsMenuConditionVisible;
        SalonTopViewModel viewModel = this.mViewModel;

        float menuMarginTop = 0.0F;
        long menuTypeFlags = dirtyFlags & 0x2020L;
        if (menuTypeFlags != 0) {
            // A null menu type counts as not MENU_LIST.
            boolean isMenuList = menuType == MenuType3.MENU_LIST;
            if (menuTypeFlags != 0) {
                if (isMenuList) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // the top margin depends on whether the menu is shown as a menu list
            Resources resources;
            int dimenId;
            if (isMenuList) {
                resources = dealMaxContainer.getResources();
                dimenId = R.dimen.salon_menu_margin_top;
            } else {
                resources = dealMaxContainer.getResources();
                dimenId = R.dimen.margin_small;
            }
            // getDimension returns the size in pixels as a float, and setLayoutMenuMarginTop
            // receives that float below.
            menuMarginTop = resources.getDimension(dimenId);
        }

        boolean dealMaxDisplayVisible = false;
        if ((dirtyFlags & 0x2040L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves as false here
            // and in the blocks below.
            dealMaxDisplayVisible = ViewDataBinding.safeUnbox(isDealMaxDisplayVisible);
        }

        boolean imageVisible = false;
        // 0x318d covers a full rebind, the view model, the deal menu, the image flag and the three
        // image observables (0x1, 0x4 and 0x8).
        long imageFlags = dirtyFlags & 0x318dL;
        if (imageFlags != 0) {
            imageVisible = ViewDataBinding.safeUnbox(isImageVisible);
            if (imageFlags != 0) {
                // Sets 0x8000 when the image is shown, so the base URL block below runs. When the
                // image is hidden, 0x4000 is set instead and no image URL is built.
                if (imageVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        int dealMenuOperationTime = 0;
        int dealMenuSellingPrice = 0;
        java.lang.String dealMenuService = null;
        java.lang.Integer dealMenuPointBackAmount = null;
        java.lang.String dealMenuName = null;
        java.lang.String dealMenuUseCondText = null;
        java.lang.String dealMenuEndDate = null;
        boolean serviceVisible = false;
        // 0x3112 is the union of the masks inside this block. Each sub-block reads only what its
        // own views need.
        if ((dirtyFlags & 0x3112L) != 0) {
            if ((dirtyFlags & 0x3110L) != 0) {
                // A null deal menu and a null operationTime both give 0.
                dealMenuOperationTime = ViewDataBinding.safeUnbox(dealMenu != null ? dealMenu.operationTime : null);
            }
            if ((dirtyFlags & 0x2100L) != 0) {
                if (dealMenu != null) {
                    dealMenuService = dealMenu.service;
                    dealMenuPointBackAmount = dealMenu.pointBackAmount;
                    dealMenuName = dealMenu.name;
                    dealMenuUseCondText = dealMenu.useCondText;
                }
                // The service text is hidden only when it equals the empty string.
                serviceVisible = !"".equals(dealMenuService);
            }
            if ((dirtyFlags & 0x3100L) != 0 && dealMenu != null) {
                dealMenuEndDate = dealMenu.endDate;
            }
            if ((dirtyFlags & 0x3102L) != 0) {
                dealMenuSellingPrice = ViewDataBinding.safeUnbox(dealMenu != null ? dealMenu.sellingPrice : null);
            }
        }

        boolean menuPostLimitVisible = false;
        long postLimitFlags = dirtyFlags & 0x2200L;
        if (postLimitFlags != 0) {
            menuPostLimitVisible = ViewDataBinding.safeUnbox(isMenuPostLimitVisible);
        }

        boolean reservationButtonVisible = false;
        boolean reservationButtonHidden = false;
        long reservationButtonFlags = dirtyFlags & 0x2400L;
        if (reservationButtonFlags != 0) {
            reservationButtonVisible = ViewDataBinding.safeUnbox(isReservationButtonVisible);
            // The notice text takes the inverse value. If the button flag is true, menuNoticeText
            // gets false; if the flag is false or null, it gets true.
            reservationButtonHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!reservationButtonVisible));
        }

        boolean menuConditionVisible = false;
        long menuConditionFlags = dirtyFlags & 0x2800L;
        if (menuConditionFlags != 0) {
            menuConditionVisible = ViewDataBinding.safeUnbox(isMenuConditionVisible);
        }

        int noImageIntGet = 0;
        java.lang.String menuNoImageUrlGet = null;
        int currencySymbolGet = 0;
        java.lang.String formattedEndDate = null;
        int menuDurationGet = 0;
        // 0x319f is the union of the four view-model masks below: 0x318d, 0x3102, 0x3100 and
        // 0x3110.
        if ((dirtyFlags & 0x319fL) != 0) {
            if ((dirtyFlags & 0x318dL) != 0) {
                ObservableInt noImageInt = null;
                ObservableField<String> menuNoImageUrl = null;
                if (viewModel != null) {
                    noImageInt = viewModel.getNoImageInt();
                    menuNoImageUrl = viewModel.getMenuNoImageUrl();
                }
                // updateRegistration points local ids 0 and 2 at the current observables, or drops
                // them when null. Later changes then arrive in onFieldChange with those ids.
                updateRegistration(0, noImageInt);
                updateRegistration(2, menuNoImageUrl);
                if (noImageInt != null) {
                    noImageIntGet = noImageInt.get();
                }
                if (menuNoImageUrl != null) {
                    menuNoImageUrlGet = menuNoImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x3102L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> currencySymbol = null;
                if (viewModel != null) {
                    currencySymbol = viewModel.getCurrencySymbol();
                }
                updateRegistration(1, currencySymbol);
                // A missing view model, a missing field or a null value all give 0.
                currencySymbolGet = ViewDataBinding.safeUnbox(currencySymbol != null ? currencySymbol.get() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0 && viewModel != null) {
                // formatDateTimeHeader receives the end date read earlier. With no view model the
                // badge text stays null.
                formattedEndDate = viewModel.formatDateTimeHeader(dealMenuEndDate);
            }
            if ((dirtyFlags & 0x3110L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> menuDuration = null;
                if (viewModel != null) {
                    menuDuration = viewModel.getMenuDuration();
                }
                updateRegistration(4, menuDuration);
                menuDurationGet = ViewDataBinding.safeUnbox(menuDuration != null ? menuDuration.get() : null);
            }
        }

        java.lang.String menuBaseImageUrlGetDealMenuImage = null;
        // Runs only when the image is shown (bit 0x8000). The base URL is joined to the deal
        // menu's image by string concatenation; for example, a base of "B" and an image of "i.png"
        // give "Bi.png".
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> menuBaseImageUrl = null;
            if (viewModel != null) {
                menuBaseImageUrl = viewModel.getMenuBaseImageUrl();
            }
            updateRegistration(3, menuBaseImageUrl);
            java.lang.String dealMenuImage = dealMenu != null ? dealMenu.image : null;
            menuBaseImageUrlGetDealMenuImage = (menuBaseImageUrl != null ? menuBaseImageUrl.get() : null) + dealMenuImage;
        }

        java.lang.String menuImageUrl = null;
        long imageUrlFlags = dirtyFlags & 0x318dL;
        if (imageUrlFlags != 0) {
            // With the image hidden the URL is null, but setImageUrlAndErrorUrl still receives the
            // no-image URL and the no-image int.
            menuImageUrl = imageVisible ? menuBaseImageUrlGetDealMenuImage : null;
        }

        // Listeners are attached only on a full rebind, which happens once after construction
        // unless invalidateAll runs again.
        if ((dirtyFlags & 0x2000L) != 0) {
            reservationButton.setOnClickListener(mCallback47);
            dealMaxLabel.setOnClickListener(mCallback46);
        }
        if (reservationButtonFlags != 0) {
            BindingAdapters.setVisibilityByBool(reservationButton, reservationButtonVisible);
            BindingAdapters.setVisibilityByBool(menuNoticeText, reservationButtonHidden);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            BindingAdapters2.setLayoutMenuMarginTop(dealMaxContainer, menuMarginTop);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            BindingAdapters.setVisibilityByBool(menuConditionContainer, dealMaxDisplayVisible);
        }
        if ((dirtyFlags & 0x3102L) != 0) {
            // Receives the currency symbol and the selling price; each is 0 when missing.
            BindingAdapters2.setFormattedAmountValue(menuTitleText, currencySymbolGet, dealMenuSellingPrice);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(menuPriceText, dealMenuUseCondText);
            TextViewBindingAdapter.setText(menuLimitText, dealMenuService);
            BindingAdapters.setVisibilityByBool(menuLimitText, serviceVisible);
            // menuTagText receives the name and the point-back amount, and the amount stays a
            // nullable Integer.
            BindingAdapters2.setFormattedDealMenuName(menuTagText, dealMenuName, dealMenuPointBackAmount);
        }
        if (menuConditionFlags != 0) {
            BindingAdapters.setVisibilityByBool(menuPriceText, menuConditionVisible);
            BindingAdapters.setVisibilityByBool(menuDescriptionText, menuConditionVisible);
        }
        if ((dirtyFlags & 0x3110L) != 0) {
            // Receives the view model's menu duration and the deal menu's operation time; each is
            // 0 when missing.
            BindingAdapters2.setFormattedDurationValue(menuCountText, menuDurationGet, dealMenuOperationTime);
        }
        // Visibility uses mask 0x2080, narrower than the URL mask, because only the image flag
        // affects it.
        if ((dirtyFlags & 0x2080L) != 0) {
            BindingAdapters.setVisibilityByBool(menuImageView, imageVisible);
        }
        if (imageUrlFlags != 0) {
            BindingAdapters.setImageUrlAndErrorUrl(menuImageView, menuImageUrl, menuNoImageUrlGet, noImageIntGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(menuBadgeText, formattedEndDate);
        }
        // The post-limit flag shows or hides the badge and the footer together.
        if (postLimitFlags != 0) {
            BindingAdapters.setVisibilityByBool(menuBadgeText, menuPostLimitVisible);
            BindingAdapters.setVisibilityByBool(menuFooterText, menuPostLimitVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MenuType3 menuType = this.mMenuType;
                SalonTopViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    // Handles a tap on dealMaxLabel.
                    viewModel.onDealLinkClick(menuType);
                }
                break;
            }
            case 2: {
                MenuType3 menuType = this.mMenuType;
                SalonDealMenuItem dealMenu = this.mDealMenu;
                SalonTopViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    // Handles a tap on reservationButton; dealMenu is passed on even when it is
                    // null.
                    viewModel.openMenuReservation(dealMenu, menuType);
                }
                break;
            }
        }
    }

    static {
        // Indices 14 to 19 match the casts in the constructor: menuLine is the LinearLayoutCompat,
        // menuPricingLl the FlexboxLayout, menuPricingBaseline the Barrier, menuSummaryContainer
        // the ConstraintLayout, menuSummaryOutLl the RelativeLayout, and remark_text_view a
        // TextView.
        sViewsWithIds.put(R.id.menuLine, 14);
        sViewsWithIds.put(R.id.menuPricingLl, 15);
        sViewsWithIds.put(R.id.menuPricingBaseline, 16);
        sViewsWithIds.put(R.id.menuSummaryContainer, 17);
        sViewsWithIds.put(R.id.menuSummaryOutLl, 18);
        sViewsWithIds.put(R.id.remark_text_view, 19);
    }
}
