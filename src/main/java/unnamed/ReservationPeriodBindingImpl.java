/*
 * Binds a ReservationSlotViewModel to a reservation period row. The days limit goes to
 * setReservationPeriod for one text view, hasNextSlots and hasPreviousSlots drive title and
 * subtitle visibility, and a throttled click opens the date popup. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under a lock and refreshes only the views whose inputs changed.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class ReservationPeriodBindingImpl extends ItemTextBinding implements jp.co.valvilio.beauty.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the reservationPeriod id at index 5 of the bindings array, which the
        // constructor passes on as the RelativeLayout.
        sViewsWithIds.put(jp.co.valvilio.beauty.android.ui.base.view.R.id.reservationPeriod, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public final View.OnClickListener mCallback2;

    public ReservationPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ReservationPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching updateRegistration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.reservationPeriodTitle.setTag(null);
        this.reservationPeriodSubtitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Invalidating everything at the end of construction makes the first pass fill every view
        // and also install the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than ORing. Every mask tested in
                // executeBindings includes 0x10, so all views are refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 108, the same id setViewModel notifies. Other ids return false
        // so callers can tell the variable does not belong to this layout.
        if (108 == variableId) {
            setViewModel((ReservationSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationSlotViewModel ViewModel) {
        // A new view model sets bit 0x8, which is part of every data mask, so all three
        // observables are re-read and re-registered against the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the id given to updateRegistration: 0 is the days limit, 1 is
                // hasNextSlots and 2 is hasPreviousSlots.
                return onDaysLimitChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onIsOpenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsClosedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onDaysLimitChanged(androidx.databinding.ObservableInt ViewModelRsvDaysLimit, int fieldId) {
        // Only field id 0, which an observable primitive reports when its value is set, marks the
        // bit. Returning false tells the caller nothing was invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsOpenChanged(androidx.databinding.ObservableBoolean ViewModelHasNextSlots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsClosedChanged(androidx.databinding.ObservableBoolean ViewModelHasPreviousSlots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so changes arriving during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 and false are what the views receive when the view model or an
        // observable is null.
        int viewModelRsvDaysLimit = 0;
        androidx.databinding.ObservableInt ViewModelRsvDaysLimit = null;
        androidx.databinding.ObservableBoolean ViewModelHasNextSlots = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasNextSlots = false;
        androidx.databinding.ObservableBoolean ViewModelHasPreviousSlots = null;
        boolean viewModelHasPreviousSlots = false;
        ReservationSlotViewModel ViewModel = mViewModel;

        // 0x1f is the union of all five bits. Each inner mask is one observable's bit plus 0x8 and
        // 0x10; for example, 0x19 is 0x10, 0x8 and 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModel != null
                    boolean viewModelNotNull1 = ViewModel != null;
                    if (viewModelNotNull1) {
                        // read ViewModel.rsvDaysLimit
                        ViewModelRsvDaysLimit = ViewModel.getRsvDaysLimit();
                    }

                    // Registering even a null observable replaces the previous registration for id
                    // 0, so an old view model's field stops triggering rebinds.
                    updateRegistration(0, ViewModelRsvDaysLimit);


                    if (ViewModelRsvDaysLimit != null) {
                        // read ViewModel.rsvDaysLimit.get()
                        viewModelRsvDaysLimit = ViewModelRsvDaysLimit.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.hasNextSlots
                        ViewModelHasNextSlots = ViewModel.getHasNextSlots();
                    }

                    updateRegistration(1, ViewModelHasNextSlots);


                    if (ViewModelHasNextSlots != null) {
                        // read ViewModel.hasNextSlots.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasNextSlots = ViewModelHasNextSlots.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.hasPreviousSlots
                        ViewModelHasPreviousSlots = ViewModel.getHasPreviousSlots();
                    }

                    updateRegistration(2, ViewModelHasPreviousSlots);


                    if (ViewModelHasPreviousSlots != null) {
                        // read ViewModel.hasPreviousSlots.get()
                        viewModelHasPreviousSlots = ViewModelHasPreviousSlots.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisibilityByBool(this.reservationPeriodTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelHasNextSlots);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setVisibilityByBool(this.reservationPeriodSubtitle, viewModelHasPreviousSlots);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener reads mViewModel at click time, so it is installed only on a full
            // rebind, not when the view model changes.
            BindingAdapters.setThrottledClickListener(this.mboundView1, this.mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, after onDaysLimitChanged sets 0x1, the flags match 0x19 but not 0x1a or
            // 0x1c, so only this text is updated.
            BindingAdapters2.setReservationPeriod(this.mboundView2, viewModelRsvDaysLimit);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // ViewModel
        ReservationSlotViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // Clicks before a view model is set, or after it is set to null, do nothing.
        if (ViewModelJavaLangObjectNull) {


            ViewModel.openDatePopup();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.rsvDaysLimit
        flag 1 (0x2L): ViewModel.hasNextSlots
        flag 2 (0x4L): ViewModel.hasPreviousSlots
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
