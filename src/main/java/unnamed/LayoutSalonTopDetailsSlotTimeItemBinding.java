/*
 * Binds one reservation time-slot button. Its text is the slot time, and its colours, background
 * and enabled state depend on whether the AvailabilityStatus is AVAILABLE. Setters record which
 * input changed as bits in dirtyFlags (status 1, date 4, view model 8, time 16, full invalidate
 * 32) and request a rebind. executeBindings takes and clears those bits under the lock and updates
 * only the parts they affect. Date and view model do not change how the button looks; they are
 * read when the button is tapped, and the tap goes to SalonTopViewModel.onTimeSlotClick with the
 * slot's date and time.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

@SuppressWarnings("WeakerAccess")
public class LayoutSalonTopDetailsSlotTimeItemBinding extends StatusItemBinding implements OnClickListener.Listener {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts at -1 so everything counts as dirty until the constructor's invalidateAll sets it to
     * 32.
     */
    public long dirtyFlags = -1;
    public final Button button;
    public final View.OnClickListener callback;

    public LayoutSalonTopDetailsSlotTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 1 view, the button at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public LayoutSalonTopDetailsSlotTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (Button) bindings[0];
        this.button.setTag(null);

        setRootTag(root);
        // Source id 1 is passed to _internalCallbackOnClick. Only the button uses this callback,
        // so the id is not checked there.
        this.callback = new OnClickListener(this, 1);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-invalidate bit. It falls inside masks 33, 32 and 48, so one pass
            // refreshes the colours, background, enabled state, listener and text.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setDate(@Nullable String date) {
        this.date = date;
        synchronized (this) {
            // Bit 4 is set, but no mask in executeBindings includes it. The date is only read by
            // the click callback.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void setStatus(@Nullable AvailabilityStatus status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String time) {
        this.time = time;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Maps five variable ids to their setters. An unknown id returns false, which tells the caller
     * it was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            setStatus((AvailabilityStatus) variable);
        } else if (46 == variableId) {
            setIsEnabled((Boolean) variable);
        } else if (14 == variableId) {
            setDate((String) variable);
        } else if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else if (98 == variableId) {
            setTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        boolean isAvailable = false;
        Drawable background = null;
        int textColor = 0;
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AvailabilityStatus status = this.status;
        String time = this.time;

        // Mask 33 means a status change or a full invalidate. For example, setStatus(AVAILABLE)
        // leaves flags at 1, so isAvailable is true and the button gets the reservation text
        // colour and background. A null or any other status gets the disabled colour and the
        // disabled drawable instead.
        if ((dirtyFlags & 33) != 0) {
            isAvailable = status == AvailabilityStatus.AVAILABLE;
            if ((dirtyFlags & 33) != 0) {
                if (isAvailable) {
                    dirtyFlags |= 2688;
                } else {
                    dirtyFlags |= 1344;
                }
            }
            if (isAvailable) {
                textColor = getColorFromResource(this.button, R.color.salon_button_reservation_text);
            } else {
                textColor = getColorFromResource(this.button, R.color.salon_text_disabled);
            }

            if (isAvailable) {
                background = AppCompatResources.getDrawable(this.button.getContext(), R.drawable.salon_bg_button_reservation);
            } else {
                background = AppCompatResources.getDrawable(this.button.getContext(), R.drawable.salon_slot_time_disabled_bg);
            }
        }
        // Enabled state, background and text colour are applied together, so the button never
        // looks available while it is disabled, or the other way round.
        if ((dirtyFlags & 33) != 0) {
            ViewBindingAdapter.setBackground(this.button, background);
            this.button.setEnabled(isAvailable);
            this.button.setTextColor(textColor);
        }
        // The same callback object is attached only on a full invalidate.
        if ((dirtyFlags & 32) != 0) {
            this.button.setOnClickListener(callback);
        }
        // Mask 48 means a time change or a full invalidate, so a new time rewrites only the text
        // and leaves the status styling alone.
        if ((dirtyFlags & 48) != 0) {

            TextViewBindingAdapter.setText(this.button, time);
        }
    }

    /**
     * Reads date, time and the view model as they are at tap time. If no view model is set, the
     * tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        String dateViewModel = this.date;
        SalonTopViewModel viewModel = this.viewModel;
        String time = this.time;

        if (viewModel != null) {
            viewModel.onTimeSlotClick(dateViewModel, time);
        }
    }
}
