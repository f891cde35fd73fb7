/*
 * Binds a reservation history card to one ReservationHistoryItemViewModel. Seven of the model's
 * observable fields fill the salon name, staff name, status, menu text and icon, and enable or
 * disable the reserve and phone buttons. A new model, or a change in any registered field, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then reads and registers again only
 * the fields whose bit group is set, and updates only the matching views. Card, phone and reserve
 * taps arrive through three listener objects told apart by source id, and are forwarded to the
 * model when one is set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class ReservationItemBindingImpl extends ReservationItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each placed in a fixed slot from 8 to 14 of
     * the array that mapBindings fills; slots 0 to 7 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 8);
        sViewsWithIds.put(R.id.contentLayout2, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.priceText, 11);
        sViewsWithIds.put(R.id.phoneText, 12);
        sViewsWithIds.put(R.id.descriptionText, 13);
        sViewsWithIds.put(R.id.guideline, 14);
    }
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Source ids are 1 for the card (mCallback1), 2 for the phone button and 3 for the reserve
     * button; _internalCallbackOnClick switches on these ids.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    public ReservationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, one more than the highest slot, 14, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ReservationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 here is the number of observed fields, one per onFieldChange case, not a view count.
        // The casts pick views by slot, so the slot numbers must match sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 7
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (CardView) bindings[0]
            , (Guideline) bindings[14]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[6]
            , (TextView) bindings[13]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]);
        // Only the eight bound views in slots 0 to 7 have their lookup tags cleared; the views
        // found by id are left as they are.
        this.cardView.setTag(null);
        this.menuText.setTag(null);
        this.reserveButton.setTag(null);
        this.phoneButton.setTag(null);
        this.iconImage.setTag(null);
        this.salonNameText.setTag(null);
        this.statusText.setTag(null);
        this.userAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the three listeners are created, because the full rebind it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone lies inside every mask in executeBindings, so it forces every field
                // to be read and every view to be set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted; any other id returns false, so the caller knows this layout
        // ignores it.
        if (75 == variableId) {
            setReservationItemVM((ReservationHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationItemVM(@Nullable ReservationHistoryItemViewModel ReservationItemVM) {
        // Bit 0x80 is in every per-field mask from 0x181 to 0x1c0, so a new model reads all seven
        // fields again and moves every registration. The tap handlers read mReservationItemVM at
        // tap time, so they follow the new model at once.
        this.mReservationItemVM = ReservationItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 match the updateRegistration slots and set bits 0x1 to 0x40 in the same
        // order; an id outside that range returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReservationItemVMSalonPhoneNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeReservationItemVMMenus((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReservationItemVMReservationAvailability((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeReservationItemVMSalonName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeReservationItemVMStaffName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeReservationItemVMReservationStatus((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeReservationItemVMImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReservationItemVMSalonPhoneNumber(ObservableField<String> ReservationItemVMSalonPhoneNumber, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other id sets no bit. The six
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReservationItemVMMenus(ObservableField<String> ReservationItemVMMenus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReservationItemVMReservationAvailability(ObservableField<Boolean> ReservationItemVMReservationAvailability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReservationItemVMSalonName(ObservableField<String> ReservationItemVMSalonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReservationItemVMStaffName(ObservableField<String> ReservationItemVMStaffName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReservationItemVMReservationStatus(ObservableField<String> ReservationItemVMReservationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReservationItemVMImageUrl(ObservableField<String> ReservationItemVMImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updated sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reservationItemVMMenusGet = null;
        boolean reservationItemVMReservationAvailabilitySafeUnbox = false;
        ReservationHistoryItemViewModel reservationItemVM = mReservationItemVM;
        String reservationItemVMSalonNameGet = null;
        ObservableField<String> reservationItemVMSalonPhoneNumber = null;
        String reservationItemVMStaffNameGet = null;
        String reservationItemVMReservationStatusGet = null;
        ObservableField<String> reservationItemVMMenus = null;
        ObservableField<Boolean> reservationItemVMReservationAvailability = null;
        Boolean reservationItemVMReservationAvailabilityGet = null;
        boolean reservationItemVMSalonPhoneNumberIsNotEmpty = false;
        ObservableField<String> reservationItemVMImageUrl = null;
        String reservationItemVMSalonPhoneNumberGet = null;
        ObservableField<String> reservationItemVMSalonName = null;
        ObservableField<String> reservationItemVMStaffName = null;
        String reservationItemVMImageUrlGet = null;
        ObservableField<String> reservationItemVMReservationStatus = null;

        // 0x1ff is the union of all nine bits. Each group below adds one field bit to 0x180 (new
        // model or full rebind), so a change to a single field reads again only that field. For
        // example, a menus change sets 0x2, which matches only 0x182.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (reservationItemVM != null) {
                        // read reservationItemVM.salonPhoneNumber
                        reservationItemVMSalonPhoneNumber = reservationItemVM.getSalonPhoneNumber();
                    }
                    // Called even when the model is null, so the slot tracks whatever the model
                    // gives now, including null.
                    updateRegistration(0, reservationItemVMSalonPhoneNumber);


                    if (reservationItemVMSalonPhoneNumber != null) {
                        // read reservationItemVM.salonPhoneNumber.get()
                        reservationItemVMSalonPhoneNumberGet = reservationItemVMSalonPhoneNumber.get();
                    }


                    // read !TextUtils.isEmpty(reservationItemVM.salonPhoneNumber.get())
                    reservationItemVMSalonPhoneNumberIsNotEmpty = !TextUtils.isEmpty(reservationItemVMSalonPhoneNumberGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (reservationItemVM != null) {
                        // read reservationItemVM.menus
                        reservationItemVMMenus = reservationItemVM.getMenus();
                    }
                    updateRegistration(1, reservationItemVMMenus);


                    if (reservationItemVMMenus != null) {
                        // read reservationItemVM.menus.get()
                        reservationItemVMMenusGet = reservationItemVMMenus.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (reservationItemVM != null) {
                        // read reservationItemVM.reservationAvailability
                        reservationItemVMReservationAvailability = reservationItemVM.getReservationAvailability();
                    }
                    updateRegistration(2, reservationItemVMReservationAvailability);


                    if (reservationItemVMReservationAvailability != null) {
                        // read reservationItemVM.reservationAvailability.get()
                        reservationItemVMReservationAvailabilityGet = reservationItemVMReservationAvailability.get();
                    }


                    // read ViewDataBinding.safeUnbox(reservationItemVM.reservationAvailability.get())
                    reservationItemVMReservationAvailabilitySafeUnbox = ViewDataBinding.safeUnbox(reservationItemVMReservationAvailabilityGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (reservationItemVM != null) {
                        // read reservationItemVM.salonName
                        reservationItemVMSalonName = reservationItemVM.getSalonName();
                    }
                    updateRegistration(3, reservationItemVMSalonName);


                    if (reservationItemVMSalonName != null) {
                        // read reservationItemVM.salonName.get()
                        reservationItemVMSalonNameGet = reservationItemVMSalonName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (reservationItemVM != null) {
                        // read reservationItemVM.staffName
                        reservationItemVMStaffName = reservationItemVM.getStaffName();
                    }
                    updateRegistration(4, reservationItemVMStaffName);


                    if (reservationItemVMStaffName != null) {
                        // read reservationItemVM.staffName.get()
                        reservationItemVMStaffNameGet = reservationItemVMStaffName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (reservationItemVM != null) {
                        // read reservationItemVM.reservationStatus
                        reservationItemVMReservationStatus = reservationItemVM.getReservationStatus();
                    }
                    updateRegistration(5, reservationItemVMReservationStatus);


                    if (reservationItemVMReservationStatus != null) {
                        // read reservationItemVM.reservationStatus.get()
                        reservationItemVMReservationStatusGet = reservationItemVMReservationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (reservationItemVM != null) {
                        // read reservationItemVM.imageUrl
                        reservationItemVMImageUrl = reservationItemVM.getImageUrl();
                    }
                    updateRegistration(6, reservationItemVMImageUrl);


                    if (reservationItemVMImageUrl != null) {
                        // read reservationItemVM.imageUrl.get()
                        reservationItemVMImageUrlGet = reservationItemVMImageUrl.get();
                    }
            }
        }
        // Attached once per full rebind. The reserve and phone buttons go through
        // BindingAdapters.setThrottledClickListener instead of a plain setOnClickListener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
            BindingAdapters.setThrottledClickListener(this.reserveButton, mCallback3);
            BindingAdapters.setThrottledClickListener(this.phoneButton, mCallback2);
        }
        // Each view update uses the same mask as its read above, so it only uses values computed
        // in this pass; with a null model the text is set from null.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.menuText, reservationItemVMMenusGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.reserveButton.setEnabled(reservationItemVMReservationAvailabilitySafeUnbox);
        }
        // Follows the phone number field and has no bit of its own, so clearing the number
        // disables the button on the next pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.phoneButton.setEnabled(reservationItemVMSalonPhoneNumberIsNotEmpty);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The image URL string, which may be null, is handed as is to
            // BindingAdapters.setReservationImage.
            BindingAdapters.setReservationImage(this.iconImage, reservationItemVMImageUrlGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.salonNameText, reservationItemVMSalonNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, reservationItemVMReservationStatusGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // userAddress shows the staff name field and is driven by bit 0x10.
            TextViewBindingAdapter.setText(this.userAddress, reservationItemVMStaffNameGet);
        }
    }
    /**
     * Reached from the three listener objects with their source ids. The model is read once, and
     * each case does nothing when it is null; an id other than 1, 2 or 3 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // reservationItemVM
        ReservationHistoryItemViewModel reservationItemVM = mReservationItemVM;


        switch (sourceId) {
            // Id 1 comes from mCallback1, which is set on cardView.
            case 1: {
                // reservationItemVM != null
                boolean reservationItemVMJavaLangObjectNull = false;

                reservationItemVMJavaLangObjectNull = (reservationItemVM != null);
                if (reservationItemVMJavaLangObjectNull) {


                    reservationItemVM.onCardClicked();
                }
                break;
            }
            // Id 3 comes from mCallback3, which is set on reserveButton.
            case 3: {
                // reservationItemVM != null
                boolean reservationItemVMJavaLangObjectNull = false;



                reservationItemVMJavaLangObjectNull = (reservationItemVM != null);
                if (reservationItemVMJavaLangObjectNull) {


                    reservationItemVM.onReserveClicked();
                }
                break;
            }
            // Id 2 comes from mCallback2, which is set on phoneButton.
            case 2: {
                // reservationItemVM != null
                boolean reservationItemVMJavaLangObjectNull = false;



                reservationItemVMJavaLangObjectNull = (reservationItemVM != null);
                if (reservationItemVMJavaLangObjectNull) {


                    reservationItemVM.onPhoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationItemVM.salonPhoneNumber
        flag 1 (0x2L): reservationItemVM.menus
        flag 2 (0x4L): reservationItemVM.reservationAvailability
        flag 3 (0x8L): reservationItemVM.salonName
        flag 4 (0x10L): reservationItemVM.staffName
        flag 5 (0x20L): reservationItemVM.reservationStatus
        flag 6 (0x40L): reservationItemVM.imageUrl
        flag 7 (0x80L): reservationItemVM
        flag 8 (0x100L): all bindings
    */
}
