/*
 * Binds one reservation-slot image. Setters record which inputs changed as bits in mDirtyFlags and
 * request a rebind, and executeBindings later consumes those bits to refresh the image's status
 * look. A click callback routes taps to the view model. Status, date, time and view model affect
 * the image, while the time label and the top-screen flag are only read when the slot is clicked.
 * Setters, executeBindings, hasPendingBindings and invalidateAll touch mDirtyFlags only under the
 * instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class SalonStatusSlotBindingImpl
extends ImageSlotBinding
implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * One bit per input: 1 status, 2 time label, 4 date, 8 top-screen flag, 16 view model, 32
     * time, 64 full rebind. The -1 start value is replaced by 64 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener mCallback26;

    public SalonStatusSlotBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the single bound view (count 1) from the root into the array that
        // the other constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public SalonStatusSlotBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        // The root view itself is the ImageView. The 0 means no observable fields are tracked,
        // which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (ImageView)arrobject[0]);
        this.imageView.setTag(null);
        this.setRootTag(view);
        // Callback id 1 comes back as n in _internalCallbackOnClick. With only one callback, that
        // id is not checked there.
        this.mCallback26 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        AvailabilityStatus slotStatus = this.mStatus;
        String timeLabel = this.mTimeLabel;
        String date = this.mDate;
        Boolean isSalonTopScreenSlot = this.mIsSalonTopScreenSlot;
        ReservationSlotViewModel areaViewModel = this.mViewModel;
        String time = this.mTime;
        // Top-screen slots go straight to onAvailableSlotClicked. Other slots need the view
        // model's phone-number field to be non-null before onSlotClicked receives the slot's
        // status, date, time, label and current number.
        if (isSalonTopScreenSlot) {
            if (areaViewModel != null) {
                areaViewModel.onAvailableSlotClicked();
            }
        } else if (areaViewModel != null) {
            ObservableField<String> salonPhoneNumber = areaViewModel.getSalonPhoneNumber();
            if (salonPhoneNumber != null) {
                areaViewModel.onSlotClicked(slotStatus, date, time, timeLabel, salonPhoneNumber.get());
            }
        }
    }

    @Override
    public void executeBindings() {
        long l;
        // Taking and clearing the flags together means a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AvailabilityStatus slotStatus = this.mStatus;
        String date = this.mDate;
        ReservationSlotViewModel areaViewModel = this.mViewModel;
        String time = this.mTime;
        // status, date, viewModel, time or a full rebind changed
        long slotFlags = l & 117;
        boolean dateAvailable;
        boolean selectedSlot;
        // Without any of the bits in 117, or without a view model, both checks stay false. For
        // example, flags 2 (label only) skip the view model calls entirely.
        if (slotFlags != 0 && areaViewModel != null) {
            dateAvailable = areaViewModel.isDateAvailable(date);
            selectedSlot = areaViewModel.isSelectedSlot(date, time);
        } else {
            dateAvailable = false;
            selectedSlot = false;
        }
        // The listener is attached only on a full rebind (bit 64), because mCallback26 never
        // changes and the click handler reads the current fields each time.
        if ((l & 64) != 0) {
            this.imageView.setOnClickListener(this.mCallback26);
        }
        if (slotFlags != 0) {
            BindingAdapters.setImageViewSlotStatus(this.imageView, slotStatus, selectedSlot, dateAvailable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including one set by a setter since the last executeBindings, means
        // the view is stale.
        Object object = this;
        synchronized (object) {
            long l = this.mDirtyFlags;
            if (l != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void setDate(@Nullable String string2) {
        this.mDate = string2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Each setter follows the same order: store the value, mark its bit, notify observers with
        // the variable's id (14 here), then schedule executeBindings.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setIsSalonTopScreenSlot(@Nullable Boolean bl) {
        this.mIsSalonTopScreenSlot = bl;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable AvailabilityStatus slotStatus) {
        this.mStatus = slotStatus;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String string2) {
        this.mTime = string2;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setTimeLabel(@Nullable String string2) {
        this.mTimeLabel = string2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false to tell the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException.
        if (96 == n) {
            this.setStatus((AvailabilityStatus)object);
            return true;
        }
        if (99 == n) {
            this.setTimeLabel((String)object);
            return true;
        }
        if (14 == n) {
            this.setDate((String)object);
            return true;
        }
        if (55 == n) {
            this.setIsSalonTopScreenSlot((Boolean)object);
            return true;
        }
        if (108 == n) {
            this.setViewModel((ReservationSlotViewModel)object);
            return true;
        }
        if (98 == n) {
            this.setTime((String)object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReservationSlotViewModel areaViewModel) {
        this.mViewModel = areaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }
}
