/*
 * Binds one catalog list cell, made of a root ConstraintLayout, an ImageView and a CheckBox, to a
 * catalog item and a SalonTopViewModel. Setters and observable-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * view model's observables, registers them for change tracking and reruns only the adapters whose
 * input bits were set. The image height comes from screen width, aspect ratio and row count; the
 * image comes from base URL plus item path and the no-image values; the checkbox visibility comes
 * from the favourite flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class CatalogItemBinding2 extends CatalogItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once with source id 1 and routed back to _internalCallbackOnClick; it is attached to
     * the root only on a full invalidation (bit 512).
     */
    public final View.OnClickListener clickListener;
    /**
     * Bits set by the change handlers and setters: 1 aspect ratio, 2 image base URL, 4 no-image
     * URL, 8 screen width, 16 no-image int, 32 image rows, 64 favourite flag, 128 catalog item,
     * 256 view model, 512 full invalidation; always read and written under synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout layoutRoot;

    public CatalogItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's three views into an array: index 0 the root ConstraintLayout, 1 the
        // ImageView and 2 the CheckBox, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CatalogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the registration ids 0 to 6 used in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 7, (CheckBox) bindings[2],
                (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // The -1 set above is replaced here by 512, which every mask in executeBindings includes,
        // so the first pass runs every adapter.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads both variables once; a click does nothing until both the item and the view model
        // are set, and sourceId is not checked because this binding creates only one listener.
        SalonCatalogListQuery.Catalog item = this.mCatalogItem;
        SalonTopViewModel vm = this.mViewModel;
        if (vm != null && item != null) {
            vm.openCatalogDetails(item.catalogId);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String catalogImageUrl;
        boolean isFavoritesVisible;
        int imageRows;
        int screenWidthValue;
        float favLayoutWidthRatio;
        String noImageUrl;
        long currentDirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SalonCatalogListQuery.Catalog item = this.mCatalogItem;
        SalonTopViewModel vm = this.mViewModel;
        int catalogListImageRows = 0;
        int catalogNoImageInt = 0;
        // 918 = 512 + 256 + 128 + 16 + 4 + 2: the image URL depends on the item, the view model
        // and its three image observables.
        if ((currentDirtyFlags & 918) != 0) {
            catalogImageUrl = item == null ? null : item.image;
        } else {
            catalogImageUrl = null;
        }
        // 1023 covers all ten bits; with none set, every output falls back to its empty default in
        // the else branch.
        if ((currentDirtyFlags & 1023) != 0) {
            // 809 = 512 + 256 + 32 + 8 + 1, the inputs of the image height. If only the screen
            // width changed, dirty is 8: 8 & 809 is non-zero so the height is recomputed, while 8
            // & 918 and 8 & 832 are zero, so the image and the checkbox are left alone.
            if ((currentDirtyFlags & 809) != 0) {
                ObservableFloat catalogListAspectRatio;
                ObservableInt screenWidth;
                ObservableInt catalogListImageRowsField;
                if (vm != null) {
                    catalogListAspectRatio = vm.getCatalogListAspectRatio();
                    screenWidth = vm.getScreenWidth();
                    catalogListImageRowsField = vm.getCatalogListImageRows();
                } else {
                    catalogListAspectRatio = null;
                    screenWidth = null;
                    catalogListImageRowsField = null;
                }
                // Each observable is registered under the same id that onFieldChange switches on,
                // so a later change to it sets the matching dirty bit; with no view model, null is
                // passed.
                updateRegistration(0, catalogListAspectRatio);
                updateRegistration(3, screenWidth);
                updateRegistration(5, catalogListImageRowsField);
                // Without a view model or observable, the height inputs become 0.0f, 0 and 0.
                favLayoutWidthRatio = catalogListAspectRatio != null ? catalogListAspectRatio.get() : 0.0f;
                screenWidthValue = screenWidth != null ? screenWidth.get() : 0;
                if (catalogListImageRowsField != null) {
                    catalogListImageRows = catalogListImageRowsField.get();
                }
                imageRows = catalogListImageRows;
            } else {
                imageRows = 0;
                screenWidthValue = 0;
                favLayoutWidthRatio = 0.0f;
            }
            if ((currentDirtyFlags & 918) != 0) {
                ObservableField<String> catalogImageBaseURL;
                ObservableField<String> catalogNoImageUrl;
                ObservableInt noImageInt;
                if (vm != null) {
                    catalogImageBaseURL = vm.getCatalogImageBaseURL();
                    catalogNoImageUrl = vm.getCatalogNoImageURL();
                    noImageInt = vm.getNoImageInt();
                } else {
                    catalogImageBaseURL = null;
                    catalogNoImageUrl = null;
                    noImageInt = null;
                }
                updateRegistration(1, catalogImageBaseURL);
                updateRegistration(2, catalogNoImageUrl);
                updateRegistration(4, noImageInt);
                String imageUrlBase = catalogImageBaseURL != null ? catalogImageBaseURL.get() : null;
                noImageUrl = catalogNoImageUrl != null ? catalogNoImageUrl.get() : null;
                if (noImageInt != null) {
                    catalogNoImageInt = noImageInt.get();
                }
                // The final image URL is the base URL followed by the item's image path read
                // above.
                catalogImageUrl = imageUrlBase + catalogImageUrl;
            } else {
                noImageUrl = null;
            }
            // 832 = 512 + 256 + 64: the checkbox depends only on the view model and its favourite
            // flag, and defaults to false.
            if ((currentDirtyFlags & 832) != 0) {
                ObservableBoolean visibility = vm != null ? vm.getCatalogFavoriteEnabled() : null;
                updateRegistration(6, visibility);
                isFavoritesVisible = visibility != null ? visibility.get() : false;
            } else {
                isFavoritesVisible = false;
            }
        } else {
            catalogImageUrl = null;
            imageRows = 0;
            screenWidthValue = 0;
            noImageUrl = null;
            favLayoutWidthRatio = 0.0f;
            isFavoritesVisible = false;
        }
        if ((currentDirtyFlags & 832) != 0) {
            BindingAdapters.setVisibilityByBool(this.checkBox, isFavoritesVisible);
        }
        if ((currentDirtyFlags & 809) != 0) {
            BindingAdapters2.setFavoriteImageHeight(this.imageView, screenWidthValue, favLayoutWidthRatio, imageRows);
        }
        if ((currentDirtyFlags & 918) != 0) {
            BindingAdapters.setCatalogListUrlImage(this.imageView, catalogImageUrl, noImageUrl, catalogNoImageInt);
        }
        // The listener is final and never changes, so it is attached only on a full invalidation.
        if ((currentDirtyFlags & 512) != 0) {
            BindingAdapters.setThrottledClickListener(this.layoutRoot, this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 512 left by invalidateAll, counts as a pending rebind.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since 512 alone already selects every block in
            // executeBindings.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; unknown ids return false and set no
        // bit.
        switch (localFieldId) {
            case 0:
                return onChangeCatalogListAspectRatio((ObservableFloat) object, fieldId);
            case 1:
                return onChangeCatalogImageBaseURL((ObservableField) object, fieldId);
            case 2:
                return onChangeCatalogNoImageURL((ObservableField) object, fieldId);
            case 3:
                return onChangeScreenWidth((ObservableInt) object, fieldId);
            case 4:
                return onChangeNoImageInt((ObservableInt) object, fieldId);
            case 5:
                return onChangeCatalogListImageRows((ObservableInt) object, fieldId);
            case 6:
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeCatalogListAspectRatio(ObservableFloat observableFloat, int fieldId) {
        // Only fieldId 0 marks bit 1; any other property id is ignored and returns false. The
        // handlers below follow the same pattern with bits 2, 4, 8, 16, 32 and 64.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeCatalogImageBaseURL(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeCatalogNoImageURL(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeScreenWidth(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeNoImageInt(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeCatalogListImageRows(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeVisibility(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void setCatalogItem(@Nullable SalonCatalogListQuery.Catalog catalogItem) {
        // The field is stored before the flag so the next executeBindings reads the new item; bit
        // 128 appears only in the image mask 918 and the catch-all 1023, so a new item redraws
        // only the image.
        this.mCatalogItem = catalogItem;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel theViewModel) {
        // Bit 256 is in every mask, so a new view model recomputes height, image and checkbox and
        // re-registers all seven observables.
        this.mViewModel = theViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 9 goes to setCatalogItem and 108 to setViewModel, and any other id returns
        // false; a value of the wrong type makes the cast throw ClassCastException.
        if (9 == variableId) {
            setCatalogItem((SalonCatalogListQuery.Catalog) variable);
            return true;
        } else if (108 != variableId) {
            return false;
        } else {
            setViewModel((SalonTopViewModel) variable);
            return true;
        }
    }
}
