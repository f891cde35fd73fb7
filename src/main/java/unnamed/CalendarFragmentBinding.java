/*
 * Abstract data binding for a calendar screen. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding and keeps the calendar, confirm button, divider,
 * icon and two text views as final fields. The view model lives in calendarVM, which
 * getCalendarFragmentVM returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
    public final MaterialCalendarView calendarView;
    public FavoritesViewModel calendarVM;
    public final AppCompatButton confirmButton;
    public final View divider;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    public CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCalendarView calendarView
            , AppCompatButton confirmButton
            , View divider
            , ImageView icon
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.calendarView = calendarView;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText= subtitleText;
    }

    @Nullable
    public FavoritesViewModel getCalendarFragmentVM() {
        return this.calendarVM;
    }

    /**
     * Subclasses implement the setter; the getter only reads calendarVM, so it returns null until
     * that field is assigned.
     */
    public abstract void setCalendarFragmentVM(@Nullable FavoritesViewModel calendarVM);

}
