/*
 * Binds one favorite-salon card. Shop item data and the salon favorites view model fill the image,
 * type label, name, first access entry and two styled button frames, and clicks on the card and
 * the frames go back to the view model. Setters and observable changes set bits in dirtyFlags and
 * request a rebind. executeBindings then takes those bits and updates only the views they cover.
 * The view model's three observables are registered in slots 0–2 and report back through
 * onFieldChange.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoritesViewModel;

public class FavoriteSalonItemBinding extends FavoritesSalonItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the four spacer view ids to slots 9–12, so mapBindings stores them at those indices of
     * the 13-slot array that the three-argument constructor reads.
     */
    @Nullable public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull public final CardView salonCard;
    /**
     * Each listener is created once in the constructor with source id 1, 2 or 3.
     * _internalCallbackOnClick switches on that id to choose the view-model call.
     */
    @Nullable public final View.OnClickListener cardClickListener;
    @Nullable public final View.OnClickListener actionClickListener;
    @Nullable public final View.OnClickListener extraClickListener;
    static {
        viewIds.put(R.id.spacer_main, 9);
        viewIds.put(R.id.spacer_left, 10);
        viewIds.put(R.id.spacer_right, 11);
        viewIds.put(R.id.spacer_line, 12);
    }
    // views
    @NonNull public final TextView distanceText;
    @NonNull public final TextView favoriteText;
    @NonNull public final TextView nameText;
    @NonNull public final TextView salonTypeLabel;
    @NonNull public final TextView subText;
    /**
     * Bits are 0x1 noImageInt, 0x2 baseImageUrl, 0x4 noImageUrl, 0x8 item data, 0x10 view model
     * and 0x20 full invalidation. The field is guarded by this object's lock, and the
     * constructor's invalidateAll replaces the -1 start value with 0x20.
     */
    public long dirtyFlags = -1;
    public FavoriteSalonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array, indexed as the casts in the
        // other constructor expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    public FavoriteSalonItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A localFieldCount of 3 matches the three observable slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Barrier) bindings[12]
            , (Barrier) bindings[10]
            , (CheckBox) bindings[11]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            );
        this.imageView.setTag(null);
        this.salonCard = (CardView) bindings[0];
        this.salonCard.setTag(null);
        this.salonTypeLabel = (TextView) bindings[2];
        this.salonTypeLabel.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.subText = (TextView) bindings[4];
        this.subText.setTag(null);
        this.distanceText = (TextView) bindings[6];
        this.distanceText.setTag(null);
        this.favoriteText = (TextView) bindings[8];
        this.favoriteText.setTag(null);
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new OnClickListener(this, 1);
        actionClickListener = new OnClickListener(this, 2);
        extraClickListener = new OnClickListener(this, 3);
        // This call comes last, so the first executeBindings sees every field assigned and does a
        // full bind, including attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone falls inside both the 0x3f and 0x28 masks,
                // so every section runs and any earlier bits add nothing.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, even one set only by an observable change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean onNoImageIntChanged(ObservableInt NoImageInt, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and schedules
        // nothing. The two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("RedundantIfStatement")
    private boolean onBaseImageUrlChanged(ObservableField<String> BaseImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("RedundantIfStatement")
    private boolean onNoImageUrlChanged(ObservableField<String> NoImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the item data variable and 59 the view model. A value of the wrong type fails the
        // cast with ClassCastException, and any other id returns false so the caller knows it was
        // not handled.
        if (58 == variableId) {
            setItemData((UserFavoriteShopsQuery.ShopList) variable);
        }
        else if (59 == variableId) {
            setItemVM((SalonFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable UserFavoriteShopsQuery.ShopList ItemData) {
        // The item is stored before the bit is set, so the pending pass reads it. Bit 0x8 lies
        // inside both masks, so the image, texts and button styles are recomputed, but the
        // listeners are not reattached.
        this.mItemData = ItemData;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setItemVM(@Nullable SalonFavoritesViewModel ItemVM) {
        // Bit 0x10 lies inside 0x3f but not 0x28. A new view model therefore only reruns the image
        // binding and re-registers the observables, and texts and button styles keep their values
        // until item data changes.
        this.mItemVM = ItemVM;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * @return true if the binding variables were invalidated, false otherwise.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 noImageInt, 1 baseImageUrl, 2
        // noImageUrl. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onNoImageIntChanged((ObservableInt) object, fieldId);
            case 1 :
                return onBaseImageUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onNoImageUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // dirty flag
        long dirtyFlags;
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final UserFavoriteShopsQuery.ShopList itemData = this.mItemData;
        final SalonFavoritesViewModel itemVM = this.mItemVM;
        int noImageIntValue = 0;
        String noImageUrlValue;
        String imageUrl;
        String headerLabel;
        String hotpepperName;
        String access;
        String reserveText;
        int reserveTextColor;
        Drawable reserveDrawableStart;
        Drawable reserveFrameBackground;
        int phoneTextColor;
        Drawable phoneDrawableStart;
        Drawable phoneFrameBackground;

        if ((dirtyFlags & 0x3fL) != 0) {
            String image = itemData != null ? itemData.imageUrl : null;
            ObservableInt noImageInt;
            ObservableField<String> baseImageUrl;
            ObservableField<String> noImageUrl;
            // Without a view model all three observables are null, which leaves noImageIntValue at
            // 0 and both URL values null.
            if (itemVM != null) {
                noImageInt = itemVM.getNoImageInt();
                baseImageUrl = itemVM.getBaseImageUrl();
                noImageUrl = itemVM.getNoImageUrl();
            }
            else {
                noImageUrl = null;
                noImageInt = null;
                baseImageUrl = null;
            }
            // Registering again on every pass keeps slots 0–2 pointed at the observables of the
            // current view model.
            updateRegistration(0, noImageInt);
            updateRegistration(1, baseImageUrl);
            updateRegistration(2, noImageUrl);
            if (noImageInt != null) {
                noImageIntValue = noImageInt.get();
            }
            else {
                noImageIntValue = 0;
            }
            String baseImageUrlValue = baseImageUrl != null ? baseImageUrl.get() : null;
            noImageUrlValue = noImageUrl != null ? noImageUrl.get() : null;
            // base url followed by the item's image path
            imageUrl = baseImageUrlValue + image;
            // 0x28 means full invalidation (0x20) or new item data (0x8). A change to the view
            // model or its observables alone skips this text and button work.
            if ((dirtyFlags & 0x28L) != 0) {
                String shopPhoneNumber;
                Boolean isReservation;
                List accessList;
                if (itemData != null) {
                    shopPhoneNumber = itemData.shopPhoneNumber;
                    isReservation = itemData.reservationAvailability;
                    accessList = itemData.access;
                    headerLabel = itemData.type;
                    hotpepperName = itemData.name;
                }
                else {
                    hotpepperName = null;
                    headerLabel = null;
                    isReservation = null;
                    accessList = null;
                    shopPhoneNumber = null;
                }
                boolean phoneNumberEmpty = StringUtils.isEmpty2(shopPhoneNumber);
                // safeUnbox turns a null availability into false, so an item with no value is
                // shown as not reservable.
                boolean reservable = ViewDataBinding.safeUnbox(isReservation);
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= reservable ? 0x82a00L : 0x41500L;
                }
                // Only the first access entry is shown, in subText.
                access = accessList != null ? (String) ViewDataBinding.getFromList(accessList, 0) : null;
                // reservable selects the whole reservation style at once: color, label, icon and
                // first-frame background. For example, availability true gives the booking label
                // and reservation background, while false or null gives the unavailable label,
                // gray text and disabled background.
                reserveTextColor = reservable ? ViewDataBinding.getColorFromResource(favoriteText, R.color.salon_button_reservation_text)
                        : ViewDataBinding.getColorFromResource(favoriteText, R.color.gray_disabled_text);
                reserveText = favoriteText.getResources().getString(reservable ? R.string.salon_reservation_book : R.string.salon_reservation_unavailable);
                reserveDrawableStart = reservable ? AppCompatResources.getDrawable(favoriteText.getContext(), R.drawable.salon_ic_reservation)
                        : AppCompatResources.getDrawable(favoriteText.getContext(), R.drawable.salon_ic_reservation_disabled);
                reserveFrameBackground = reservable ? AppCompatResources.getDrawable(firstFrame.getContext(), R.drawable.salon_bg_button_reservation)
                        : AppCompatResources.getDrawable(firstFrame.getContext(), R.drawable.salon_bg_button_disabled);
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= !phoneNumberEmpty ? 0x28080L : 0x14040L;
                }
                // The phone button, distanceText on secondFrame, is styled the same way. If
                // isEmpty2 reports the number non-empty it uses the phone resources, otherwise the
                // disabled ones.
                phoneTextColor = ViewDataBinding.getColorFromResource(distanceText, !phoneNumberEmpty ? R.color.salon_button_phone_text : R.color.gray_disabled_text);
                phoneDrawableStart = AppCompatResources.getDrawable(distanceText.getContext(), !phoneNumberEmpty ? R.drawable.salon_ic_phone : R.drawable.salon_ic_phone_disabled);
                phoneFrameBackground = AppCompatResources.getDrawable(secondFrame.getContext(), !phoneNumberEmpty ? R.drawable.salon_bg_button_phone : R.drawable.salon_bg_button_disabled);
            }
            else {
                // These defaults never reach a view, because the view updates that use them also
                // require 0x28.
                reserveTextColor = 0;
                phoneTextColor = 0;
                headerLabel = null;
                hotpepperName = null;
                access = null;
                reserveDrawableStart = null;
                phoneDrawableStart = null;
                reserveText = null;
                phoneFrameBackground = null;
                reserveFrameBackground = null;
            }
        }
        else {
            reserveTextColor = 0;
            phoneTextColor = 0;
            headerLabel = null;
            hotpepperName = null;
            noImageUrlValue = null;
            access = null;
            reserveDrawableStart = null;
            reserveFrameBackground = null;
            phoneDrawableStart = null;
            imageUrl = null;
            reserveText = null;
            phoneFrameBackground = null;
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // The image view gets the composed URL, plus the no-image URL and int from the view
            // model, whenever any bit is set.
            BindingAdapters.setImageUrlAndErrorUrl(this.imageView, imageUrl, noImageUrlValue, noImageIntValue);
        }
        // Listeners are attached only when 0x20 is set, which happens in the constructor or on an
        // explicit invalidateAll; the setters never set that bit.
        if ((dirtyFlags & 0x20L) != 0) {
            this.salonCard.setOnClickListener(cardClickListener);
            // firstFrame carries the reservation styling and source id 3, which calls
            // onReserveClicked. secondFrame carries the phone styling and source id 2, which calls
            // onPhoneClicked.
            this.firstFrame.setOnClickListener(extraClickListener);
            this.secondFrame.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters2.setSalonTypeLabel(this.salonTypeLabel, headerLabel);
            TextViewBindingAdapter.setText(this.nameText, hotpepperName);
            TextViewBindingAdapter.setText(this.subText, access);
            TextViewBindingAdapter.setDrawableStart(this.distanceText, phoneDrawableStart);
            this.distanceText.setTextColor(phoneTextColor);
            TextViewBindingAdapter.setDrawableStart(this.favoriteText, reserveDrawableStart);
            TextViewBindingAdapter.setText(this.favoriteText, reserveText);
            this.favoriteText.setTextColor(reserveTextColor);
            ViewBindingAdapter.setBackground(this.firstFrame, reserveFrameBackground);
            ViewBindingAdapter.setBackground(this.secondFrame, phoneFrameBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        UserFavoriteShopsQuery.ShopList itemData = this.mItemData;
        SalonFavoritesViewModel itemVM = this.mItemVM;

        // sourceId is the id each listener got at creation: 1 for the card, 2 for the phone frame,
        // 3 for the reservation frame.
        switch(sourceId) {
            case 1: {
                // A click is ignored unless both the view model and the item are bound; each case
                // repeats this check.
                if (itemVM != null && itemData != null) {
                    itemVM.onShopClicked(itemData.id, itemData.shopExId);
                }
            break;
            }
            case 2: {
                if (itemVM != null && itemData != null) {
                    itemVM.onPhoneClicked(itemData.shopPhoneNumber);
                }
            break;
            }
            case 3: {
                if (itemVM != null && itemData != null) {
                    // The Boolean availability is passed unchanged, so it can be null here even
                    // though the display treats null as false.
                    itemVM.onReserveClicked(itemData.shopExId, itemData.reservationAvailability);
                }
            break;
            }
        }
    }
}
