/*
 * Binds one favorite-staff row: a card with a photo, name, kana subtitle, position and shop name,
 * plus a check box view. Setting the item data or the row view model sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose inputs changed. The photo's three observable inputs come from the view
 * model and are registered again on each image pass, so their changes also set dirty bits. Taps on
 * the card and on the shop-name view go through two listeners back to _internalCallbackOnClick,
 * which opens the staff detail or the shop.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoritesViewModel;

public class FavoritesStaffItemBinding extends StaffItemBinding2 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views without binding expressions to their slots in the bindings array. mapBindings
     * fills slots 6 to 9 from this map, and the constructor casts them by the same indices.
     */
    public static final SparseIntArray bindingIndices = new SparseIntArray();

    static {
        bindingIndices.put(R.id.contentContainer, 6);
        bindingIndices.put(R.id.barrierEnd, 7);
        bindingIndices.put(R.id.favoriteCheckBox, 8);
        bindingIndices.put(R.id.barrierStart, 9);
    }

    public final CardView cardView;
    // dirty flag
    public long dirtyFlags = -1L;
    public final TextView nameView;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 for the card and 2 for the
        // shop-name view. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // name view: open the staff member's shop
                final UserFavoriteStaffsQuery.StaffList itemData = this.mItemData;
                final StaffFavoritesViewModel itemVM = this.mItemVM;
                // The view model, the item and its shop must all be present, otherwise the tap is
                // ignored.
                if (itemVM != null && itemData != null) {
                    UserFavoriteStaffsQuery.Shop itemDataShop = itemData.shop;
                    if (itemDataShop != null) {
                        itemVM.openSalonTop(itemDataShop.id, itemDataShop.shopExId);
                    }
                }
            }
        } else {
            // card: open the staff member
            final UserFavoriteStaffsQuery.StaffList itemData = this.mItemData;
            final StaffFavoritesViewModel itemVM = this.mItemVM;
            // Only the view model is checked here; the item is passed on as it is, even when null.
            if (itemVM != null) {
                itemVM.openStaffDetail(itemData);
            }
        }
    }

    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener nameClickListener;

    public FavoritesStaffItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of binding slots, 0 to 9, that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, bindingIndices));
    }

    public FavoritesStaffItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding tracks, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Barrier) bindings[9]
            , (Barrier) bindings[7]
            , (CheckBox) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.photoImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new OnClickListener(this, 1);
        // The number passed in is the sourceId that _internalCallbackOnClick switches on.
        nameClickListener = new OnClickListener(this, 2);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x20 set. That bit lies in the 0x3f,
                // 0x20 and 0x28 masks of executeBindings, so on its own it refreshes the photo,
                // the listeners and the texts.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 58 and 59 are the variable ids for the item data and the view model. Any other id
            // returns false, so the caller knows it was not handled.
            if (58 == variableId) {
                setItemData((UserFavoriteStaffsQuery.StaffList) variable);
            }
            else if (59 == variableId) {
                setItemVM((StaffFavoritesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable UserFavoriteStaffsQuery.StaffList ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x8 lies in both the 0x3f image mask and the 0x28 text mask, so new item data
            // refreshes the photo and all four texts.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setItemVM(@Nullable StaffFavoritesViewModel ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            // 0x10 lies only in the 0x3f mask, so a new view model refreshes the photo and its
            // registrations but not the texts or the listeners.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the int, 1
        // the base image URL and 2 the fallback URL. A true result tells the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIntFromNoImageVM((ObservableInt) object, fieldId);
            case 1 :
                return onChangeUrlFromNoImageVM((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFlagFromNoImageVM((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIntFromNoImageVM(ObservableInt NoImageVMInt, int fieldId) {
        // Only fieldId 0 sets the bit. Other property ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUrlFromNoImageVM(ObservableField<String> NoImageVMUrl, int fieldId) {
        // Handles slot 1, which executeBindings registers with the base image URL, and sets bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagFromNoImageVM(ObservableField<String> NoImageVMFlag, int fieldId) {
        // Handles slot 2, which executeBindings registers with the fallback image URL, and sets
        // bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views update marks a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserFavoriteStaffsQuery.StaffList itemData = this.mItemData;
        StaffFavoritesViewModel itemVM = this.mItemVM;
        int noImageVMIntGet = 0;
        String imageUrl = null;
        String noImageVMUrlGet = null;
        String itemDataShopName = null;
        String itemDataName = null;
        String itemDataNameKana = null;
        String itemDataPosition = null;

        // Any of the six dirty bits recomputes the photo inputs.
        if ((dirtyFlags & 0x3fL) != 0) {
            String itemDataImage = itemData != null ? itemData.image : null;
            ObservableInt noImageVMInt = null;
            ObservableField<String> baseImageUrl = null;
            ObservableField<String> noImageVMUrl = null;

                if (itemVM != null) {
                    noImageVMInt = itemVM.getNoImageInt();
                    baseImageUrl = itemVM.getBaseImageUrl();
                    noImageVMUrl = itemVM.getNoImageUrl();
                }
                // Registering on every pass moves the listeners to the current view model's
                // fields. A null view model passes null, which drops the old registration.
                updateRegistration(0, noImageVMInt);
                updateRegistration(1, baseImageUrl);
                updateRegistration(2, noImageVMUrl);

                if (noImageVMInt != null) {
                    noImageVMIntGet = noImageVMInt.get();
                }
                String baseImageUrlGet = baseImageUrl != null ? baseImageUrl.get() : null;
                if (noImageVMUrl != null) {
                    noImageVMUrlGet = noImageVMUrl.get();
                }
                // base URL followed by the item's image path
                imageUrl = baseImageUrlGet + itemDataImage;

                // The texts are read only when the item data changed or everything was
                // invalidated, that is for bits 0x8 or 0x20.
                if ((dirtyFlags & 0x28L) != 0) {
                    UserFavoriteStaffsQuery.Shop itemDataShop = null;
                    if (itemData != null) {
                        itemDataShop = itemData.shop;
                        itemDataName = itemData.name;
                        itemDataNameKana = itemData.nameKana;
                        itemDataPosition = itemData.position;
                    }
                    if (itemDataShop != null) {
                        itemDataShopName = itemDataShop.name;
                    }
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            BindingAdapters.setImageUrlAndErrorUrl(this.photoImage, imageUrl, noImageVMUrlGet, noImageVMIntGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a 0x20 pass, which the constructor's invalidateAll
            // sets up once.
            this.cardView.setOnClickListener(cardClickListener);
            this.nameView.setOnClickListener(nameClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemDataShopName);
            TextViewBindingAdapter.setText(this.nameText, itemDataName);
            TextViewBindingAdapter.setText(this.subtitleText, itemDataNameKana);
            TextViewBindingAdapter.setText(this.detailText, itemDataPosition);
        }
    }
}
