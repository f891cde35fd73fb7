/*
 * Binds one salon menu row to its views. Seven Boolean flags, a SalonNormalMenuItem and a
 * SalonTopViewModel arrive through setters, each storing the value, setting a bit in dirtyFlags
 * and requesting a rebind; five view-model observables registered at slots 0 to 4 set bits 0 to 4
 * through onFieldChange. executeBindings snapshots and clears the bits, recomputes only the values
 * whose inputs changed and applies them through the binding adapters. A click on menuRoot reaches
 * _internalCallbackOnClick through callback and asks the view model to open a reservation for the
 * current item.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class MenuItemBinding extends MenuItemBindingBase implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the two views that have ids but no binding expressions their slots in the bindings
     * array: barrier at 14 and menu_container at 15.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The one click listener; it is attached to menuRoot, and its id 1 is the value that arrives
     * in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener callback;
    /**
     * One bit per input: bits 0 to 4 are the observables at registration slots 0 to 4, then 0x20
     * deal-max, 0x40 image, 0x80 set menu, 0x100 post limit, 0x200 normal menu, 0x400 reservation,
     * 0x800 menu condition, 0x1000 view model, and 0x2000 means redo everything. Bits 0x4000 to
     * 0x20000 exist only in the local copy inside executeBindings. The initial -1 is replaced with
     * 0x2000 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.barrier, 14);
        viewsWithIds.put(R.id.menu_container, 15);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the number of view slots; the returned array is read by fixed index in the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and zeroing the flags under the lock means a setter or observable change that
        // lands during this pass sets fresh bits and schedules another rebind, so it is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean dealMaxDisplayVisibleValue = this.mIsDealMaxDisplayVisible;
        Boolean imageVisibleValue = this.mIsImageVisible;
        Boolean setMenuValue = this.mIsSetMenu;
        Boolean postLimitVisibleValue = this.mIsMenuPostLimitVisible;
        SalonNormalMenuItem normalMenuItem = this.mNormalMenu;
        Boolean reservationButtonVisibleValue = this.mIsReservationButtonVisible;
        Boolean menuConditionVisibleValue = this.mIsMenuConditionVisible;
        SalonTopViewModel salonTopViewModel = this.mViewModel;
        // 0x2020 is the deal-max bit or the full-rebind bit; safeUnbox turns a null Boolean into
        // false.
        boolean dealMaxDisplayVisible = (flags & 0x2020L) != 0L ? ViewDataBinding.safeUnbox(dealMaxDisplayVisibleValue) : false;
        // Mask of everything the image depends on: full rebind, view model, normal menu, the image
        // flag and the observables at slots 0, 2 and 3.
        long imageFlags = flags & 0x324dL;
        boolean imageVisible;
        if (imageFlags != 0L) {
            imageVisible = ViewDataBinding.safeUnbox(imageVisibleValue);
            if (imageFlags != 0L) {
                if (imageVisible) {
                    // Local marker: 0x20000 switches on building imageUrl further down, so the
                    // base image URL is only read and registered while the image is visible.
                    flags |= 0x20000L;
                } else {
                    flags |= 0x10000L;
                }
            }
        } else {
            imageVisible = false;
        }
        long setMenuFlags = flags & 0x2080L;
        float marginTop;
        if (setMenuFlags != 0L) {
            boolean setMenu = ViewDataBinding.safeUnbox(setMenuValue);
            if (setMenuFlags != 0L) {
                flags |= setMenu ? 0x8000L : 0x4000L;
            }
            Resources resources;
            int dimenId;
            // A set menu takes salon_set_menu_margin_top, any other case margin_small;
            // getDimension returns the value in pixels from menuLayout's resources.
            if (setMenu) {
                resources = this.menuLayout.getResources();
                dimenId = R.dimen.salon_set_menu_margin_top;
            } else {
                resources = this.menuLayout.getResources();
                dimenId = R.dimen.margin_small;
            }
            marginTop = resources.getDimension(dimenId);
        } else {
            marginTop = 0.0F;
        }
        long postLimitFlags = flags & 0x2100L;
        boolean postLimitVisible;
        if (postLimitFlags != 0L) {
            postLimitVisible = ViewDataBinding.safeUnbox(postLimitVisibleValue);
        } else {
            postLimitVisible = false;
        }
        int price;
        int duration;
        String title;
        String postLimitDate;
        String condition;
        String review;
        boolean conditionVisible;
        // 0x3212 is the union of the masks of every value taken from normalMenu below, so one test
        // skips the whole block when none of them changed.
        if ((flags & 0x3212L) != 0L) {
            // The end date also listens to the view-model bit because the view model formats it
            // further down.
            if ((flags & 0x3200L) != 0L && normalMenuItem != null) {
                postLimitDate = normalMenuItem.endDate;
            } else {
                postLimitDate = null;
            }
            // Title, service text and use-condition text depend only on the menu-item and
            // full-rebind bits, not on the view model.
            if ((flags & 0x2200L) != 0L) {
                if (normalMenuItem != null) {
                    condition = normalMenuItem.service;
                    title = normalMenuItem.name;
                    review = normalMenuItem.useCondText;
                } else {
                    review = null;
                    condition = null;
                    title = null;
                }
                // Hidden only when service is exactly empty; a null service, including the case of
                // a null normalMenu, still counts as visible.
                conditionVisible = !"".equals(condition);
            } else {
                title = null;
                conditionVisible = false;
                review = null;
                condition = null;
            }
            if ((flags & 0x3202L) != 0L) {
                // A missing item and a null sellingPrice both give 0.
                price = ViewDataBinding.safeUnbox(normalMenuItem != null ? normalMenuItem.sellingPrice : null);
            } else {
                price = 0;
            }
            if ((flags & 0x3210L) != 0L) {
                duration = ViewDataBinding.safeUnbox(normalMenuItem != null ? normalMenuItem.operationTime : null);
            } else {
                duration = 0;
            }
        } else {
            price = 0;
            title = null;
            review = null;
            postLimitDate = null;
            condition = null;
            conditionVisible = false;
            duration = 0;
        }
        long reservationFlags = flags & 0x2400L;
        boolean reservationButtonVisible;
        boolean menuContainerVisible;
        if (reservationFlags != 0L) {
            reservationButtonVisible = ViewDataBinding.safeUnbox(reservationButtonVisibleValue);
            // menuContainer always gets the opposite of the reservation flag, so whenever this bit
            // is processed exactly one of menuRoot and menuContainer is shown.
            menuContainerVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!reservationButtonVisible));
        } else {
            menuContainerVisible = false;
            reservationButtonVisible = false;
        }
        long menuConditionFlags = flags & 0x2800L;
        boolean menuConditionVisible;
        if (menuConditionFlags != 0L) {
            menuConditionVisible = ViewDataBinding.safeUnbox(menuConditionVisibleValue);
        } else {
            menuConditionVisible = false;
        }
        int menuDurationValue;
        int noImageResource;
        String postLimitText;
        int currencySymbolValue;
        String noImageUrl;
        // 0x325f covers every value read from the view model; each sub-block re-registers its
        // observable so that later changes of it reach onFieldChange.
        if ((flags & 0x325fL) != 0L) {
            if ((flags & 0x3200L) != 0L && salonTopViewModel != null) {
                // Receives null when there is no menu item or no endDate.
                postLimitText = salonTopViewModel.formatDateTimeHeader(postLimitDate);
            } else {
                postLimitText = null;
            }
            if ((flags & 0x324dL) != 0L) {
                ObservableField<String> menuNoImageUrl;
                ObservableInt noImageInt;
                if (salonTopViewModel != null) {
                    noImageInt = salonTopViewModel.getNoImageInt();
                    menuNoImageUrl = salonTopViewModel.getMenuNoImageUrl();
                } else {
                    menuNoImageUrl = null;
                    noImageInt = null;
                }
                // Passing a null observable to updateRegistration drops the listener at that slot,
                // so after switching to a null view model the old observables no longer mark this
                // binding dirty.
                updateRegistration(0, noImageInt);
                updateRegistration(2, menuNoImageUrl);
                if (noImageInt != null) {
                    noImageResource = noImageInt.get();
                } else {
                    noImageResource = 0;
                }
                if (menuNoImageUrl != null) {
                    noImageUrl = menuNoImageUrl.get();
                } else {
                    noImageUrl = null;
                }
            } else {
                noImageUrl = null;
                noImageResource = 0;
            }
            if ((flags & 0x3202L) != 0L) {
                ObservableField<Integer> currencySymbol;
                if (salonTopViewModel != null) {
                    currencySymbol = salonTopViewModel.getCurrencySymbol();
                } else {
                    currencySymbol = null;
                }
                updateRegistration(1, currencySymbol);
                // With no view model or a null value the currency symbol falls back to 0.
                currencySymbolValue = ViewDataBinding.safeUnbox(currencySymbol != null ? currencySymbol.get() : null);
            } else {
                currencySymbolValue = 0;
            }
            if ((flags & 0x3210L) != 0L) {
                ObservableField<Integer> menuDuration;
                if (salonTopViewModel != null) {
                    menuDuration = salonTopViewModel.getMenuDuration();
                } else {
                    menuDuration = null;
                }
                updateRegistration(4, menuDuration);
                menuDurationValue = ViewDataBinding.safeUnbox(menuDuration != null ? menuDuration.get() : null);
            } else {
                menuDurationValue = 0;
            }
        } else {
            noImageUrl = null;
            currencySymbolValue = 0;
            menuDurationValue = 0;
            noImageResource = 0;
            postLimitText = null;
        }
        String imageUrl;
        if ((flags & 0x20000L) != 0L) {
            ObservableField<String> menuBaseImageUrl;
            if (salonTopViewModel != null) {
                menuBaseImageUrl = salonTopViewModel.getMenuBaseImageUrl();
            } else {
                menuBaseImageUrl = null;
            }
            updateRegistration(3, menuBaseImageUrl);
            // Java concatenation turns a null part into the text null; with base "img/" and image
            // "m.png" the result is "img/m.png".
            imageUrl = (menuBaseImageUrl != null ? menuBaseImageUrl.get() : null) + (normalMenuItem != null ? normalMenuItem.image : null);
        } else {
            imageUrl = null;
        }
        long imageUrlFlags = 0x324dL & flags;
        String visibleImageUrl;
        if (imageUrlFlags != 0L) {
            // A hidden image gets a null URL, while the fallback URL and resource are passed in
            // either case.
            visibleImageUrl = imageVisible ? imageUrl : null;
        } else {
            visibleImageUrl = null;
        }
        // Only invalidateAll sets 0x2000, so the listener is attached on that full pass, not on
        // ordinary setter changes.
        if ((flags & 0x2000L) != 0L) {
            this.menuRoot.setOnClickListener(this.callback);
        }
        if (reservationFlags != 0L) {
            BindingAdapters.setVisibilityByBool(this.menuRoot, reservationButtonVisible);
            BindingAdapters.setVisibilityByBool(this.menuContainer, menuContainerVisible);
        }
        if ((0x2020L & flags) != 0L) {
            // The deal-max flag drives imageContainer's visibility; menuImage itself follows the
            // image flag further down.
            BindingAdapters.setVisibilityByBool(this.imageContainer, dealMaxDisplayVisible);
        }
        if ((flags & 0x2080L) != 0L) {
            MenuBindingAdapters.setLayoutMenuMarginTop(this.menuLayout, marginTop);
        }
        if ((flags & 0x3202L) != 0L) {
            // Re-run when the menu item, the currency symbol observable or the view model changes.
            MenuBindingAdapters.setFormattedAmountValue(this.priceView, currencySymbolValue, price);
        }
        if ((flags & 0x2200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
            TextViewBindingAdapter.setText(this.conditionTextView, condition);
            BindingAdapters.setVisibilityByBool(this.conditionTextView, conditionVisible);
            TextViewBindingAdapter.setText(this.reviewTextView, review);
        }
        if (menuConditionFlags != 0L) {
            // titleTextView and dividerView are toggled together by the condition flag, apart from
            // the conditionVisible value applied to conditionTextView above.
            BindingAdapters.setVisibilityByBool(this.titleTextView, menuConditionVisible);
            BindingAdapters.setVisibilityByBool(this.dividerView, menuConditionVisible);
        }
        if ((flags & 0x3210L) != 0L) {
            MenuBindingAdapters.setFormattedDurationValue(this.durationView, menuDurationValue, duration);
        }
        // 0x2040 contains neither the view-model nor the observable bits, so this visibility
        // changes only with the image flag or a full rebind, while the URL below also follows the
        // view model.
        if ((0x2040L & flags) != 0L) {
            BindingAdapters.setVisibilityByBool(this.menuImage, imageVisible);
        }
        if (imageUrlFlags != 0L) {
            BindingAdapters.setImageUrlAndErrorUrl(this.menuImage, visibleImageUrl, noImageUrl, noImageResource);
        }
        // The text follows the menu item and the view model; its visibility, applied next, follows
        // only the post-limit flag.
        if ((flags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.noImageText, postLimitText);
        }
        if (postLimitFlags != 0L) {
            BindingAdapters.setVisibilityByBool(this.noImageText, postLimitVisible);
            BindingAdapters.setVisibilityByBool(this.noImageIcon, postLimitVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter, an observable change or invalidateAll has run since
            // the last executeBindings.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x2000 is part of every mask tested
            // against the input bits in executeBindings.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object obj, int i) {
        // index is the slot passed to updateRegistration in executeBindings: 0 noImageInt, 1
        // currencySymbol, 2 menuNoImageUrl, 3 menuBaseImageUrl, 4 menuDuration; any other slot is
        // reported as not handled.
        if (index == 0) {
            return onChangeNoImageInt((ObservableInt) obj, i);
        }
        if (index == 1) {
            return onChangeCurrencySymbol((ObservableField) obj, i);
        }
        if (index == 2) {
            return onChangeMenuNoImageUrl((ObservableField) obj, i);
        }
        if (index == 3) {
            return onChangeMenuBaseImageUrl((ObservableField) obj, i);
        }
        if (index != 4) {
            return false;
        }
        return onChangeMenuDuration((ObservableField) obj, i);
    }

    @Override
    public void setIsDealMaxDisplayVisible(@Nullable Boolean bool) {
        // The field is stored before its bit is set so the pass scheduled by requestRebind reads
        // the new value; the other setters follow the same order.
        this.mIsDealMaxDisplayVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // 44 is the id that setVariable maps to this setter; each setter reports its own id the
        // same way.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setIsImageVisible(@Nullable Boolean bool) {
        this.mIsImageVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setIsMenuConditionVisible(@Nullable Boolean bool) {
        this.mIsMenuConditionVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsMenuPostLimitVisible(@Nullable Boolean bool) {
        this.mIsMenuPostLimitVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setIsReservationButtonVisible(@Nullable Boolean bool) {
        this.mIsReservationButtonVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setIsSetMenu(@Nullable Boolean bool) {
        this.mIsSetMenu = bool;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setNormalMenu(@Nullable SalonNormalMenuItem menuItem) {
        this.mNormalMenu = menuItem;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Each id matches the notifyPropertyChanged id in the setter it calls; false tells the
        // caller this binding has no variable with that id.
        if (44 == i) {
            setIsDealMaxDisplayVisible((Boolean) obj);
            return true;
        } else if (48 == i) {
            setIsImageVisible((Boolean) obj);
            return true;
        } else if (56 == i) {
            setIsSetMenu((Boolean) obj);
            return true;
        } else if (50 == i) {
            setIsMenuPostLimitVisible((Boolean) obj);
            return true;
        } else if (68 == i) {
            setNormalMenu((SalonNormalMenuItem) obj);
            return true;
        } else if (53 == i) {
            setIsReservationButtonVisible((Boolean) obj);
            return true;
        } else if (49 == i) {
            setIsMenuConditionVisible((Boolean) obj);
            return true;
        } else if (108 != i) {
            return false;
        } else {
            setViewModel((SalonTopViewModel) obj);
            return true;
        }
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel salonTopViewModel) {
        this.mViewModel = salonTopViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by executeBindings; the array indexes
        // follow the slot order from mapBindings, with 14 and 15 coming from viewsWithIds.
        super(bindingComponent, root, 5, (Barrier) bindings[14], (AppCompatButton) bindings[12], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[7], (FlexboxLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[10], (ConstraintLayout) bindings[15]);
        // Removes the layout tags that mapBindings used to find these views.
        this.menuRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.imageContainer.setTag(null);
        this.menuLayout.setTag(null);
        this.priceView.setTag(null);
        this.titleTextView.setTag(null);
        this.dividerView.setTag(null);
        this.conditionTextView.setTag(null);
        this.durationView.setTag(null);
        this.menuImage.setTag(null);
        this.reviewTextView.setTag(null);
        this.menuContainer.setTag(null);
        this.noImageText.setTag(null);
        this.noImageIcon.setTag(null);
        // Links this binding to the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view; callback has to be created before
        // this because that full pass attaches it to menuRoot.
        invalidateAll();
    }

    /**
     * Sets bit 0, part of the image mask 0x324d, so the next pass passes the new fallback resource
     * to menuImage.
     */
    private boolean onChangeNoImageInt(ObservableInt obj, int i) {
        // Only field id 0, a change of the whole observable, marks the binding dirty; any other id
        // is reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 is covered by 0x3202, so only the price view is refreshed.
     */
    private boolean onChangeCurrencySymbol(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 is part of the image mask, refreshing the fallback URL handed over with the image.
     */
    private boolean onChangeMenuNoImageUrl(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 is part of the image mask, so imageUrl is rebuilt from the new base when the image is
     * visible.
     */
    private boolean onChangeMenuBaseImageUrl(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 is covered by 0x3210, so only the duration view is refreshed.
     */
    private boolean onChangeMenuDuration(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Reads the item and view model at click time, so a click right after setNormalMenu
        // already uses the new item; without a view model the click does nothing, and a null item
        // is still passed on.
        SalonNormalMenuItem menuItem = this.mNormalMenu;
        SalonTopViewModel salonTopViewModel = this.mViewModel;
        if (salonTopViewModel != null) {
            salonTopViewModel.openMenuReservation(menuItem, MenuType3.MENU_LIST);
        }
    }
}
