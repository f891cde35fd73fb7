/*
 * Binds a SearchShopViewModel to a shop detail layout. It sets the add-to-cart button's text and
 * throttled click listener, the title view's genre labels, and the container's visibility. The
 * view model's shop genre and review-visibility observables are registered as field slots 0 and 1.
 * Setters and change callbacks set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears those bits in one step, then updates only the views whose mask
 * matches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ShopDetailBindingImpl extends ShopDetailBinding7 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is a shop genre change, 2 is a review visibility change, 4 is a new view model, and 8
     * is invalidateAll. Bits 16 and 32 are set only locally inside executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on first need and reused on later passes, so each rebind only swaps the view model
     * inside it.
     */
    public ShopDetailClickListener adapterHolder;
    public static class ShopDetailClickListener implements View.OnClickListener {
        public SearchShopViewModel shopDetailVM;

        public ShopDetailClickListener setShopDetailVM2(SearchShopViewModel shopDetailVM) {
            this.shopDetailVM = shopDetailVM;
            // Returns null for a null view model, so the button's listener is cleared rather than
            // left pointing at a listener with no model.
            return (shopDetailVM == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            shopDetailVM.onCatalogClick(view);
        }
    }

    static {
        viewIdMap.put(R.id.containerGuideline, 3);
    }

    public ShopDetailBindingImpl(@Nullable DataBindingComponent component, View root) {
        // 4 is the size of the bindings array passed to the second constructor.
        this(component, root, mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    public ShopDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 matches the two observed-field slots, 0 and 1, used by updateRegistration and
        // onFieldChange.
        super(component, root, 2, (AppCompatButton) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
        addToCartButton.setTag(null);
        container.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of the 13, 12 and 14 masks, so a full invalidation rebinds every view.
            dirtyFlags = 8L;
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
        // Slot 0 is the shop genre field and slot 1 is the review visibility flag. Other slots
        // report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeShopGenre((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeReviewVisible((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeShopGenre(ObservableField observableField, int fieldId) {
        // Only fieldId 0 counts as a change and marks bit 1. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReviewVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // 91 is the only variable id accepted, and it is the same id that setShopDetailVM
        // notifies. Any other id returns false.
        if (91 == variableId) {
            setShopDetailVM((SearchShopViewModel) object);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setShopDetailVM(@Nullable SearchShopViewModel shopDetailVM) {
        this.shopDetailVM = shopDetailVM;
        synchronized (this) {
            // Bit 4 is in all three masks, so replacing the view model refreshes every bound view.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ShopGenre shopGenre = null;
        boolean observableLiveDataGet2 = false;
        String string1 = null;
        ShopDetailClickListener mNewClicked = null;

        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchShopViewModel shopDetailVM = this.shopDetailVM;
        // 15 covers all four change bits. With none set, nothing is read and no view is touched.
        if ((dirtyFlags & 15) != 0) {

            // 13 is bits 1, 4 and 8, which are the cases where the genre may differ.
            if ((dirtyFlags & 13) != 0) {
                {
                    ObservableField<ShopGenre> observableFieldObservableField = null;
                    if (shopDetailVM != null) {
                        observableFieldObservableField = shopDetailVM.getShopGenre();
                    }
                    // Points slot 0 at the current model's observable, or at null when there is no
                    // model, so an observable from a replaced model stops triggering rebinds.
                    updateRegistration(0, observableFieldObservableField);

                    shopGenre = null;
                    if (observableFieldObservableField != null) {
                        shopGenre = observableFieldObservableField.get();
                    }
                }
                boolean shopGenreNail = false;
                // For example, NAIL selects common_cart_text_blue, while any other genre,
                // including a null one, selects common_cart_text_white.
                shopGenreNail = ShopGenre.NAIL == shopGenre;
                if ((dirtyFlags & 13) != 0) {
                    if (shopGenreNail) {
                        dirtyFlags |= 32;
                    }
                    else {
                        dirtyFlags |= 16;
                    }
                }

                String addToCardButtonAndroidStringStringAddToCartText = null;
                int rawAddToCartText = 0;
                rawAddToCartText = (shopGenreNail) ? R.string.common_cart_text_blue : R.string.common_cart_text_white;
                // The string id is resolved through the button's own resources.
                addToCardButtonAndroidStringStringAddToCartText = addToCartButton.getResources().getString(rawAddToCartText);
                string1 = addToCardButtonAndroidStringStringAddToCartText;
            }
            // 12 is bits 4 and 8. With a null view model, mNewClicked stays null and the button
            // gets a null listener below.
            if (((dirtyFlags & 12)) != 0 && shopDetailVM != null) {
                if (this.adapterHolder == null) {
                    this.adapterHolder = new ShopDetailClickListener();
                }
                mNewClicked = this.adapterHolder.setShopDetailVM2(shopDetailVM);
            }
            // 14 is bits 2, 4 and 8, the cases where review visibility may differ.
            if (((dirtyFlags & 14)) != 0) {
                {
                    ObservableBoolean observableBooleanGetReviewVisible = null;
                    if (shopDetailVM != null) {
                        observableBooleanGetReviewVisible = shopDetailVM.getReviewVisible();
                    }
                    // Re-points slot 1 in the same way as slot 0, so only the current model's flag
                    // is observed.
                    updateRegistration(1, observableBooleanGetReviewVisible);

                    if (observableBooleanGetReviewVisible != null) {
                        // The value stays false when the model or its observable is null.
                        observableLiveDataGet2 = observableBooleanGetReviewVisible.get();
                    }
                }
            }
        }
        boolean observableLiveDataGet3 = observableLiveDataGet2;
        // Views are written only after all values are computed, and each write uses the same mask
        // as the computation that fed it.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.addToCartButton, string1);
            BindingAdapters.setUiLabelsPerGenre(this.titleView, shopGenre);
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setThrottledClickListener(this.addToCartButton, mNewClicked);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setVisibility(this.container, observableLiveDataGet3);
        }
    }
}
