/*
 * Base data-binding class for the layout_salon_top_details_slot_status_item layout. It holds five
 * bindable variables: view model, calendar, day, date and status. Each has a getter here, and its
 * setter is left abstract for a concrete subclass. The two inflate overloads build the binding
 * from that layout, and the shorter one falls back to the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

public abstract class CalendarDayBinding extends ViewDataBinding {
    public SalonTopViewModel mViewModel;
    public Calendar mCalendar;
    public String mDay;
    public String mDate;
    public AvailabilityStatus mStatus;
    /**
     * Binding for the container view, passed in once at construction and not replaced afterwards.
     */
    public final LinearSlotBinding containerBinding;

    public CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearSlotBinding container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBinding = container;
    }

    public static CalendarDayBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads inflate the same
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CalendarDayBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated root is added to root immediately.
        return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.layout_salon_top_details_slot_status_item, root, attachToRoot, component);
    }

    @Nullable
    public Calendar getCalendar() {
        return mCalendar;
    }

    @Nullable
    public String getDate() {
        return mDate;
    }

    @Nullable
    public String getDay() {
        return mDay;
    }

    @Nullable
    public AvailabilityStatus getStatus() {
        return mStatus;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCalendar(@Nullable Calendar calendar);

    public abstract void setDate(@Nullable String date);

    public abstract void setDay(@Nullable String day);

    public abstract void setStatus(@Nullable AvailabilityStatus status);

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
}
