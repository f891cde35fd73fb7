package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

/**
 * Binding for calendar_day with five variables. Each getter returns its field, which stays null
 * until set. Subclasses implement the setters.
 */
public abstract class CalendarDayBinding extends ViewDataBinding {
    public SalonTopViewModel viewModel;
    public Calendar calendar;
    public String day;
    public String date;
    public AvailabilityStatus status;
    /**
     * Binding for the slot layout included in this day's view.
     */
    public final LinearSlotBinding container;

    public CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearSlotBinding container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static CalendarDayBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CalendarDayBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.layout_salon_top_details_slot_status_item, root, attachToRoot, component);
    }

    @Nullable
    public Calendar getCalendar() {
        return calendar;
    }

    @Nullable
    public String getDate() {
        return date;
    }

    @Nullable
    public String getDay() {
        return day;
    }

    @Nullable
    public AvailabilityStatus getStatus() {
        return status;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setCalendar(@Nullable Calendar calendar);

    public abstract void setDate(@Nullable String date);

    public abstract void setDay(@Nullable String day);

    public abstract void setStatus(@Nullable AvailabilityStatus status);

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
}
