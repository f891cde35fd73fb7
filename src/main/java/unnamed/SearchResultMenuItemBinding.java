/*
 * Binds one menu row of a search result card to a SearchResultShopMenuViewModel. The view model's
 * observable fields are registered under local ids 0–5, and their change callbacks set bits in
 * mDirtyFlags. executeBindings then copies only the flagged values into the text views, visibility
 * and click listener. Bits 1 to 32 stand for the six observables, 64 for a new view model and 128
 * for a full refresh. Each view update is therefore guarded by a mask of its own bit plus 64 and
 * 128. All reads and writes of mDirtyFlags happen under the binding's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchResultMenuItemBinding extends SearchResultMenuItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id rather than by binding tag to their slot in the bindings array;
     * text_menu_price goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView mboundView0;
    public OnClickListenerImpl mMenuItemClickListener;
    /**
     * Starts with all bits set and is replaced by 128 from the constructor's invalidateAll, so the
     * first executeBindings refreshes every view.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.text_menu_price, 5);
    }

    public SearchResultMenuItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the 6 views of this layout into the array the next constructor
        // indexes. Slot 0 is the root card, 1–4 are the tagged text views and 5 is the view found
        // by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public SearchResultMenuItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 6, (LinearLayout)objArr[5], (AppCompatTextView)objArr[3], (AppCompatTextView)objArr[2], (AppCompatTextView)objArr[4], (AppCompatTextView)objArr[1]);
        this.mboundView0 = (CardView)objArr[0];
        // Clears the tags mapBindings used, once the views are captured.
        this.mboundView0.setTag((Object)null);
        this.textDealMenu.setTag((Object)null);
        this.textMenuCount.setTag((Object)null);
        this.textMenuPrice.setTag((Object)null);
        this.textMenuTargetName.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of OR-ing it loses nothing, because every update mask in
            // executeBindings includes 128.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.mDirtyFlags != 0;
            return z;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 83 is the only variable id this binding accepts; any other id returns false as
        // unhandled.
        if (83 != i) {
            return false;
        }
        setSearchResultMenuItemVM((SearchResultShopMenuViewModel)obj);
        return true;
    }

    @Override
    public void setSearchResultMenuItemVM(@Nullable SearchResultShopMenuViewModel searchResultShopMenuViewModel) {
        this.searchResultMenuItemVM = searchResultShopMenuViewModel;
        synchronized (this) {
            // Bit 64 marks a new view model, which re-reads every field and rebinds the click
            // listener.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The case numbers are the local ids passed to updateRegistration in executeBindings and
        // must stay in step with them.
        switch (i) {
            case 0:
                return onChangeTargetName((ObservableField)obj, i2);
            case 1:
                return onChangePointBackAmount((ObservableField)obj, i2);
            case 2:
                return onChangeMenuName((ObservableField)obj, i2);
            case 3:
                return onChangePointRate((ObservableField)obj, i2);
            case 4:
                return onChangeMenuPrice((ObservableField)obj, i2);
            case 5:
                return onChangeVisible((ObservableBoolean)obj, i2);
            default:
                return false;
        }
    }

    public final boolean onChangeTargetName(ObservableField<String> observableField, int i) {
        // Only field id 0 marks the row dirty; any other id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangePointBackAmount(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeMenuName(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangePointRate(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeMenuPrice(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are taken and cleared in one locked step. A change that arrives during binding
            // sets fresh bits and is bound on the next pass rather than lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchResultShopMenuViewModel searchResultShopMenuViewModel = this.searchResultMenuItemVM;
        String pointRate;
        String menuPrice;
        String targetName;
        Integer pointBackAmount;
        boolean visible;
        String menuName;
        OnClickListenerImpl onClickListenerImpl;
        // 255 covers every bit; with nothing dirty, all values fall back to null or false and no
        // view is touched below.
        if ((255 & j) != 0) {
            // 193 is 128 + 64 + 1, so the target name is re-read on a full refresh, on a new view
            // model or on its own change.
            if ((j & 193) != 0) {
                ObservableField<String> targetNameField = searchResultShopMenuViewModel != null ? searchResultShopMenuViewModel.getTargetName() : null;
                // Re-registering under id 0 moves the observer to the current field, or drops it
                // when there is no view model.
                updateRegistration(0, targetNameField);
                targetName = targetNameField != null ? targetNameField.get() : null;
            } else {
                targetName = null;
            }
            // 198 adds bits 2 and 4 because the formatted menu name is built from both the menu
            // name and the point-back amount.
            if ((j & 198) != 0) {
                ObservableField<Integer> pointBackAmountField;
                ObservableField<String> menuNameField;
                if (searchResultShopMenuViewModel != null) {
                    pointBackAmountField = searchResultShopMenuViewModel.getPointBackAmount();
                    menuNameField = searchResultShopMenuViewModel.getMenuName();
                } else {
                    pointBackAmountField = null;
                    menuNameField = null;
                }
                updateRegistration(1, pointBackAmountField);
                updateRegistration(2, menuNameField);
                pointBackAmount = pointBackAmountField != null ? pointBackAmountField.get() : null;
                menuName = menuNameField != null ? menuNameField.get() : null;
            } else {
                pointBackAmount = null;
                menuName = null;
            }
            if ((j & 200) != 0) {
                ObservableField<String> pointRateField = searchResultShopMenuViewModel != null ? searchResultShopMenuViewModel.getPointRate() : null;
                updateRegistration(3, pointRateField);
                pointRate = pointRateField != null ? pointRateField.get() : null;
            } else {
                pointRate = null;
            }
            if ((j & 208) != 0) {
                ObservableField<String> menuPriceField = searchResultShopMenuViewModel != null ? searchResultShopMenuViewModel.getMenuPrice() : null;
                updateRegistration(4, menuPriceField);
                menuPrice = menuPriceField != null ? menuPriceField.get() : null;
            } else {
                menuPrice = null;
            }
            // The listener instance is reused across rebinds with only its view model swapped;
            // with no view model the card gets a null listener.
            if ((j & 192) != 0 && searchResultShopMenuViewModel != null) {
                OnClickListenerImpl listener = this.mMenuItemClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.mMenuItemClickListener = listener;
                }
                onClickListenerImpl = listener.setValue(searchResultShopMenuViewModel);
            } else {
                onClickListenerImpl = null;
            }
            // 224 is 128 + 64 + 32; without a view model, visible falls back to false.
            if ((j & 224) != 0) {
                ObservableBoolean observableBoolean = searchResultShopMenuViewModel != null ? searchResultShopMenuViewModel.hasTargetName() : null;
                updateRegistration(5, observableBoolean);
                visible = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                visible = false;
            }
        } else {
            menuName = null;
            pointBackAmount = null;
            visible = false;
            onClickListenerImpl = null;
            targetName = null;
            pointRate = null;
            menuPrice = null;
        }
        if ((192 & j) != 0) {
            this.mboundView0.setOnClickListener(onClickListenerImpl);
        }
        if ((200 & j) != 0) {
            BindingAdapters.setNonZeroVisibility(this.textDealMenu, pointRate);
        }
        if ((198 & j) != 0) {
            BindingAdapters2.setFormattedDealMenuName(this.textMenuCount, menuName, pointBackAmount);
        }
        // Example: a menu price change sets bit 16, so j is 16. Only the 208 mask matches, and
        // only setPriceText runs.
        if ((208 & j) != 0) {
            BindingAdapters.setPriceText(this.textMenuPrice, menuPrice);
        }
        if ((193 & j) != 0) {
            TextViewBindingAdapter.setText(this.textMenuTargetName, targetName);
        }
        if ((224 & j) != 0) {
            BindingAdapters.setVisibilityByBool(this.textMenuTargetName, visible);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public SearchResultShopMenuViewModel value;

        public OnClickListenerImpl setValue(SearchResultShopMenuViewModel searchResultShopMenuViewModel) {
            this.value = searchResultShopMenuViewModel;
            // Returning null lets executeBindings clear the card's click listener when there is no
            // view model.
            if (searchResultShopMenuViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null model.
            this.value.onMenuClick(view);
        }
    }
}
