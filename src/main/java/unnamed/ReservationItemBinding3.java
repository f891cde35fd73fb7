/*
 * Binds a reservation card to its ReservationItemViewModel: six observable fields of the model
 * feed the title, subtitle, image and two buttons, and three click callbacks route taps back to
 * the model. Changes are collected as bits in dirtyFlags, with one bit for each observed field and
 * one for the model itself. executeBindings reads and clears those bits under the object's lock,
 * then refreshes only the views whose inputs are marked. invalidateAll and setReservationItemVM
 * mark bits and request a rebind, which later runs executeBindings.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class ReservationItemBinding3 extends ReservationItemBinding2 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the placeholder and overlay views are looked up by id, at slots 6 and 7 of the
        // eight-slot bindings array; the other views are found by their layout tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.placeholder, 6);
        sViewsWithIds.put(R.id.gradient_overlay, 7);
    }

    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark the phone number, visit date, shop, visit time, salon name
     * and image url fields, 64 a new model and 128 a full refresh; 256 and 512 are set only inside
     * executeBindings to record whether the shop has a latitude.
     */
    public long dirtyFlags = -1L;

    public ReservationItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public ReservationItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the number of observed fields, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, view, 6, (CardView) bindings[0], (TextView) bindings[3], (Button) bindings[4], (ImageView) bindings[2], (Button) bindings[5], (TextView) bindings[1], (View) bindings[7], (TextView) bindings[6]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // The ids 1, 2 and 3 come back as sourceId in _internalCallbackOnClick, selecting the
        // card, phone and route actions.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with the full-refresh bit, so the first pass binds every view
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 128 alone is enough because each of the five field masks in
            // executeBindings includes it.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change has not reached the views yet.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        boolean z = true;
        // Only variable id 75 is handled; any other id is ignored and returns false.
        if (75 == variable) {
            setReservationItemVM((ReservationItemViewModel) value);
            return z;
        }
        z = false;
        return z;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each handler
        // marks its field's bit only when fieldId is 0.
        switch (localFieldId) {
            case 0:
                return onSalonPhoneNumberChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onVisitDateChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onShopChanged((ObservableField<UpcomingReservationQuery.Shop>) object, fieldId);
            case 3:
                return onVisitTimeChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onSalonNameChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSalonPhoneNumberChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisitDateChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onShopChanged(ObservableField<UpcomingReservationQuery.Shop> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisitTimeChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onSalonNameChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onImageUrlChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReservationItemVM(@Nullable ReservationItemViewModel reservationItemViewModel) {
        this.reservationItemVM = reservationItemViewModel;
        synchronized (this) {
            // A new model marks bit 64, which each of the five field masks contains, so every
            // field is re-read and re-registered against the new model.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; changes that arrive while the views are updating
            // set fresh bits and lead to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReservationItemViewModel reservationItemViewModel = this.reservationItemVM;
        boolean hasSalonPhoneNumber = false;
        UpcomingReservationQuery.Shop shop = null;
        String imageUrl = null;
        boolean hasLatitude = false;
        String visitTime = null;
        boolean hasLongitude = false;
        String salonName = null;
        String visitDate = null;
        // 255 covers bits 1 through 128, so this block runs whenever any input is marked.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 1 + 64 + 128: the phone number field, a new model or a full refresh. The
            // action button is enabled only for a non-empty number.
            if ((193 & dirtyFlags) != 0) {
                ObservableField<String> salonPhoneNumberField = reservationItemViewModel != null ? reservationItemViewModel.getSalonPhoneNumber() : null;
                // Re-registering moves the listener from any previous field to the current one, or
                // drops it when the model is null.
                updateRegistration(0, salonPhoneNumberField);
                if (!TextUtils.isEmpty(salonPhoneNumberField != null ? salonPhoneNumberField.get() : null)) {
                    hasSalonPhoneNumber = true;
                }
            }
            // 202 is 2 + 8 + 64 + 128, so the date and time are always read together, because the
            // subtitle shows both.
            if ((202 & dirtyFlags) != 0) {
                ObservableField<String> visitDateField = reservationItemViewModel != null ? reservationItemViewModel.getVisitDate() : null;
                ObservableField<String> visitTimeField = reservationItemViewModel != null ? reservationItemViewModel.getVisitTime() : null;
                updateRegistration(1, visitDateField);
                updateRegistration(3, visitTimeField);
                visitDate = visitDateField != null ? visitDateField.get() : null;
                visitTime = visitTimeField != null ? visitTimeField.get() : null;
            }
            // 196 is 4 + 64 + 128; a null shop or an empty latitude makes hasLatitude false.
            if ((196 & dirtyFlags) != 0) {
                ObservableField<UpcomingReservationQuery.Shop> shopField = reservationItemViewModel != null ? reservationItemViewModel.getShop() : null;
                updateRegistration(2, shopField);
                shop = shopField != null ? shopField.get() : null;
                hasLatitude = !TextUtils.isEmpty(shop != null ? shop.latitude : null);
                // Always true here, since the outer test is the same; it records the latitude
                // result as bit 512 (present) or 256 (absent) for the longitude check below.
                if ((dirtyFlags & 196) != 0) {
                    if (hasLatitude) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            }
            if ((208 & dirtyFlags) != 0) {
                ObservableField<String> salonNameField = reservationItemViewModel != null ? reservationItemViewModel.getSalonName() : null;
                updateRegistration(4, salonNameField);
                salonName = salonNameField != null ? salonNameField.get() : null;
            }
            if ((224 & dirtyFlags) != 0) {
                ObservableField<String> imageUrlField = reservationItemViewModel != null ? reservationItemViewModel.getImageUrl() : null;
                updateRegistration(5, imageUrlField);
                imageUrl = imageUrlField != null ? imageUrlField.get() : null;
            }
        }
        // Longitude is read only when latitude is present; for example a shop with latitude "35.6"
        // and an empty longitude sets 512 but leaves hasLongitude false, so routeEnabled is false.
        if ((512 & dirtyFlags) != 0) {
            if (!TextUtils.isEmpty(shop != null ? shop.longitude : null)) {
                hasLongitude = true;
            }
        }
        // When the shop group is not marked, routeEnabled stays false but is never applied,
        // because the secondary button update below uses the same mask.
        boolean routeEnabled = (196 & dirtyFlags) != 0 ? hasLatitude && hasLongitude : false;
        // Listeners are attached only on a full refresh, since the three callback objects are
        // fixed at construction.
        if ((128 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(this.mCallback1);
            BindingAdapters.setThrottledClickListener(this.actionButton, this.mCallback2);
            BindingAdapters.setThrottledClickListener(this.secondaryButton, this.mCallback3);
        }
        // 208 is 16 + 64 + 128.
        if ((208 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, salonName);
        }
        if ((193 & dirtyFlags) != 0) {
            this.actionButton.setEnabled(hasSalonPhoneNumber);
        }
        // 224 is 32 + 64 + 128.
        if ((224 & dirtyFlags) != 0) {
            BindingAdapters.setReservationImage(this.imageView, imageUrl);
        }
        if ((196 & dirtyFlags) != 0) {
            this.secondaryButton.setEnabled(routeEnabled);
        }
        if ((202 & dirtyFlags) != 0) {
            BindingAdapters.setVisitDateTime(this.subtitleText, visitDate, visitTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each branch does nothing while no model is set, so taps before setReservationItemVM are
        // ignored.
        if (sourceId == 2) {
            ReservationItemViewModel reservationItemViewModel = this.reservationItemVM;
            if (reservationItemViewModel != null) {
                reservationItemViewModel.onPhoneClick();
            }
        } else if (sourceId == 3) {
            ReservationItemViewModel reservationItemViewModel = this.reservationItemVM;
            if (reservationItemViewModel != null) {
                reservationItemViewModel.onRouteClick();
            }
        } else if (sourceId == 1) {
            ReservationItemViewModel reservationItemViewModel = this.reservationItemVM;
            if (reservationItemViewModel != null) {
                reservationItemViewModel.onReservationClick();
            }
        }
    }
}
