/*
 * Binds one time-slot item: its status picks the image through
 * BindingAdapters.setSalonTopImageViewSlotStatus, and a tap on the layout calls the
 * SalonTopViewModel. Each of the six variables sets one bit in mDirtyFlags, but only status and a
 * full rebind change a view. Date, time, timeLabel, the slot flag and the view model are read only
 * when a click arrives. No observable fields are tracked, so onFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class SalonTopSlotBindingImpl extends LinearSlotBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 date, 0x2 status, 0x4 slot flag, 0x8 view model, 0x10 timeLabel, 0x20 time, 0x40
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener mCallback50;

    public SalonTopSlotBindingImpl(@Nullable DataBindingComponent component,
                                   @NonNull View root) {
        // 2 is the size of the bindings array: index 0 is the LinearLayout root and index 1 the
        // ImageView.
        this(component, root, mapBindings(component, root, 2, sIncludedLayouts, sViewsWithIds));
    }

    public SalonTopSlotBindingImpl(@Nullable DataBindingComponent component,
                                   @NonNull View root,
                                   @NonNull Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields.
        super(component, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 still updates the image, because mask 0x42 includes it, and it
            // attaches the click listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps each variable id to its setter. An unknown id returns false, and a value of the
        // wrong type fails in the cast.
        if (14 == variableId) {
            setDate((String) variable);
        } else if (96 == variableId) {
            setStatus((AvailabilityStatus) variable);
        } else if (55 == variableId) {
            setIsSalonTopScreenSlot((Boolean) variable);
        } else if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else if (99 == variableId) {
            setTimeLabel((String) variable);
        } else if (98 == variableId) {
            setTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.date = Date;
        synchronized (this) {
            // Every setter here follows the same order: store the field, set its bit, notify the
            // variable id, then request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable AvailabilityStatus Status) {
        this.status = Status;
        synchronized (this) {
            // 0x2 is the only variable bit that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setIsSalonTopScreenSlot(@Nullable Boolean IsSalonTopScreenSlot) {
        this.isSalonTopScreenSlot = IsSalonTopScreenSlot;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because this binding registers no observables.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailabilityStatus status = this.status;

        // Mask 0x42 matches a status change or a full rebind; a null status is passed on
        // unchanged.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setSalonTopImageViewSlotStatus(imageView, status);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full rebind.
            this.linearLayout.setOnClickListener(mCallback50);
        }
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setTimeLabel(@Nullable String TimeLabel) {
        this.timeLabel = TimeLabel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        // All values are read at tap time, not taken from the last bind.
        AvailabilityStatus status = this.status;
        java.lang.String timeLabel = this.timeLabel;
        java.lang.String date = this.date;
        java.lang.Boolean isSalonTopScreenSlot = this.isSalonTopScreenSlot;
        SalonTopViewModel viewModel = this.viewModel;
        java.lang.String time = this.time;

        // Only an explicit TRUE takes the salon-top path; null or false fall through to the
        // reservation call.
        if (java.lang.Boolean.TRUE.equals(isSalonTopScreenSlot)) {
            if (viewModel != null) {
                viewModel.onAvailableSlotClick();
            }
        } else {
            if (viewModel != null) {
                ObservableField<String> viewModelSalonPhoneNumber = viewModel.getSalonPhoneNumber();
                // With no phone-number field the tap does nothing, but a null value inside the
                // field is still passed on.
                if (viewModelSalonPhoneNumber != null) {
                    viewModel.onReservationSlotClicked(status, date, time, timeLabel, viewModelSalonPhoneNumber.get());
                }
            }
        }
    }

    static {
        // Both are null: there are no included layouts and no id-only views, so mapBindings finds
        // both views by their tags.
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
}
